package com.fenralia.ananzu.landlord;

/**
 * Wraps the superclass finish so it runs whenever this runnable is run.
 */
class ActivityRefreshTask implements Runnable {
    final LandlordMainActivity_ activity;

    ActivityRefreshTask(LandlordMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.superFinish();
    }
}
