package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls access$4000 on the held activity when run.
 */
class Step1TaskFour implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskFour(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LandlordPublishHouseStep1Activity_.access$4000(this.activity);
    }
}
