package com.fenralia.ananzu.landlord.activity;

/**
 * Captures a position at construction and hands it to access$3500 when run.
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
        LandlordPublishHouseStep1Activity_.access$3500(this.activity, this.position);
    }
}
