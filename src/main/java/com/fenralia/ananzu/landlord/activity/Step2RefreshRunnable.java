package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps refreshInBackground() so it can be posted; it runs on whichever thread runs it.
 */
class Step2RefreshRunnable
        implements Runnable {
    final LandlordPublishHouseStep2Activity_ activity;

    Step2RefreshRunnable(LandlordPublishHouseStep2Activity_ step2Activity_) {
        activity = step2Activity_;
    }

    public void run() {
        activity.refreshInBackground();
    }
}
