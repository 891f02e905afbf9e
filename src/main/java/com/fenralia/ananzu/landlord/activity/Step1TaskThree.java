package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls the superclass finish on the held activity when run.
 */
class Step1TaskThree implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskThree(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.superFinish();
    }
}
