package com.fenralia.ananzu.landlord.activity;

/**
 * Runnable that passes the flag captured at construction to the superclass setSubmitEnabled unchanged.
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
        this.activity.superSetSubmitEnabled(this.enabled);
    }
}
