package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls the superclass resetExitFlag on the held activity when run.
 */
class Step1TaskOne implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskOne(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.superResetExitFlag();
    }
}
