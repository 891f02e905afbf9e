package com.fenralia.ananzu.landlord;

/**
 * Wraps refreshSecondData so it runs whenever this runnable is run.
 */
class ActivityRefreshTask implements Runnable {
    final LandlordMainActivity_ activity;

    ActivityRefreshTask(LandlordMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshSecondData();
    }
}
