package com.fenralia.ananzu.landlord.activity;

/**
 * Captures a position at construction and hands it to the superclass addEquipmentItems when run.
 */
class Step1PositionTaskTwo implements Runnable {
    final LandlordPublishHouseStep1Activity_ activity;
    final int position;

    Step1PositionTaskTwo(final LandlordPublishHouseStep1Activity_ activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        this.activity.superAddEquipmentItems(this.position);
    }
}
