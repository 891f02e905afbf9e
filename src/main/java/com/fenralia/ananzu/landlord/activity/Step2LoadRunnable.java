package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass logout2() so it can be posted; it runs on whichever thread runs it.
 */
class Step2LoadRunnable
        implements Runnable {
    final LandlordPublishHouseStep2Activity_ activity;

    Step2LoadRunnable(LandlordPublishHouseStep2Activity_ step2Activity_) {
        activity = step2Activity_;
    }

    public void run() {
        LandlordPublishHouseStep2Activity_.callSuperLogout2(activity);
    }
}
