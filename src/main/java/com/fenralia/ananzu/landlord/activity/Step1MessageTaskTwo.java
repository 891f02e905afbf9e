package com.fenralia.ananzu.landlord.activity;

/**
 * Captures one message string and passes it unchanged to the superclass addPhotoView when run.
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
        this.activity.superAddPhotoView(this.message);
    }
}
