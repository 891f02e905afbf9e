package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass logout2 so it can be run later.
 */
class ActivityRunnableTwo implements Runnable {
    final TakePicByCameralActivity_ activity;

    ActivityRunnableTwo(TakePicByCameralActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TakePicByCameralActivity_.callSuperLogout2(activity);
    }
}
