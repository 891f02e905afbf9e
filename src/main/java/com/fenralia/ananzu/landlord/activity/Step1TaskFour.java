package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls the superclass showLoupanInfo on the held activity when run.
 */
class Step1TaskFour implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskFour(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.superShowLoupanInfo();
    }
}
