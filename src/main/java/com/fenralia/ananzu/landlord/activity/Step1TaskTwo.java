package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls the superclass logout2 on the held activity when run.
 */
class Step1TaskTwo implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskTwo(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.superLogout2();
    }
}
