package com.fenralia.ananzu.landlord;

/**
 * Wraps the superclass logout2 so it runs whenever this runnable is run.
 */
class ActivityLoadTask implements Runnable {
    final LandlordMainActivity_ activity;

    ActivityLoadTask(LandlordMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.superLogout2();
    }
}
