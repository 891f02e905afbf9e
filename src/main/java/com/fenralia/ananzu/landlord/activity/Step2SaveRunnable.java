package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass resetExitFlag() so it can be posted; it runs on whichever thread runs it.
 */
class Step2SaveRunnable
        implements Runnable {
    final LandlordPublishHouseStep2Activity_ activity;

    Step2SaveRunnable(LandlordPublishHouseStep2Activity_ step2Activity_) {
        activity = step2Activity_;
    }

    public void run() {
        LandlordPublishHouseStep2Activity_.callSuperResetExitFlag(activity);
    }
}
