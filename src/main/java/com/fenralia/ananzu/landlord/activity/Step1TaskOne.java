package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls access$2800 on the held activity when run.
 */
class Step1TaskOne implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskOne(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LandlordPublishHouseStep1Activity_.access$2800(this.activity);
    }
}
