package com.fenralia.ananzu.landlord.activity;

/**
 * Captures one message string and passes it unchanged to access$3200 when run.
 */
class Step1MessageTaskTwo implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;
    final String message;

    Step1MessageTaskTwo(final LandlordPublishHouseStep1Activity_ activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        LandlordPublishHouseStep1Activity_.access$3200(this.activity, this.message);
    }
}
