package com.fenralia.ananzu.landlord;

/**
 * Captures the index at construction and passes it to the superclass setHouseCount when run.
 */
class IndexUpdateTask implements Runnable {
    final LandlordMainActivity_ activity;
    final int index;

    IndexUpdateTask(LandlordMainActivity_ activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.superSetHouseCount(index);
    }
}
