package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that passes the flag captured at construction to access$3700 unchanged.
 */
class Step1EnableTask implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;
    final boolean enabled;

    Step1EnableTask(final LandlordPublishHouseStep1Activity_ activity, final boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        LandlordPublishHouseStep1Activity_.access$3700(this.activity, this.enabled);
    }
}
