package com.fenralia.ananzu.landlord;

/**
 * Wraps the superclass resetExitFlag so it runs whenever this runnable is run.
 */
class ActivityUpdateTask implements Runnable {
    final LandlordMainActivity_ activity;

    ActivityUpdateTask(LandlordMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.superResetExitFlag();
    }
}
