package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls the superclass fillHouseData on the held activity when run.
 */
class Step1TaskSix implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskSix(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.superFillHouseData();
    }
}
