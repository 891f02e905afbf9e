package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that calls the superclass applyDefaultValues on the held activity when run.
 */
class Step1TaskSeven implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1TaskSeven(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.superApplyDefaultValues();
    }
}
