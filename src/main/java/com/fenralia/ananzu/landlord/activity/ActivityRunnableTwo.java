package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the activity's startCamera call so it can be run later.
 */
class ActivityRunnableTwo implements Runnable {
    final TakePicByCameralActivity_ activity;

    ActivityRunnableTwo(TakePicByCameralActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startCamera();
    }
}
