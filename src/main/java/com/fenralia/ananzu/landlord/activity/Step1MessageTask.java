package com.fenralia.ananzu.landlord.activity;

/**
 * Captures a code and text at construction and passes both, in that order, to the superclass addPropertyPhoto.
 */
class Step1MessageTask implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;
    final int code;
    final String text;

    Step1MessageTask(final LandlordPublishHouseStep1Activity_ activity, final int code, final String text) {
        this.activity = activity;
        this.code = code;
        this.text = text;
    }

    @Override
    public void run() {
        this.activity.superAddPropertyPhoto(this.code, this.text);
    }
}
