package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps loadInBackground() so it can be posted; it runs on whichever thread runs it.
 */
class Step2LoadRunnable
        implements Runnable {
    final LandlordPublishHouseStep2Activity_ activity;

    Step2LoadRunnable(LandlordPublishHouseStep2Activity_ step2Activity_) {
        activity = step2Activity_;
    }

    public void run() {
        activity.loadInBackground();
    }
}
