package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls the superclass showVideoRetryDialog on the held activity when run.
 */
class Step1TaskFive implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskFive(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.superShowVideoRetryDialog();
    }
}
