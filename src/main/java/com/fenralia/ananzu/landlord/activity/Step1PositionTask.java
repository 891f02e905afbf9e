package com.fenralia.ananzu.landlord.activity;

/**
 * Captures a position at construction and hands it to the superclass showRetryDialog when run.
 */
class Step1PositionTask implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;
    final int position;

    Step1PositionTask(final LandlordPublishHouseStep1Activity_ activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        this.activity.superShowRetryDialog(this.position);
    }
}
