package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass finish() so it can be posted; it runs on whichever thread runs it.
 */
class Step2InitRunnable
        implements Runnable {

    final LandlordPublishHouseStep2Activity_ activity;

    Step2InitRunnable(LandlordPublishHouseStep2Activity_ activity) {
        this.activity = activity;
    }

    public void run() {
        LandlordPublishHouseStep2Activity_.callSuperFinish(activity);
    }
}
