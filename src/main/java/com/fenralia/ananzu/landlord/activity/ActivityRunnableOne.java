package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass resetExitFlag so it can be run later.
 */
class ActivityRunnableOne implements Runnable {
    final TakePicByCameralActivity_ activity;

    ActivityRunnableOne(TakePicByCameralActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TakePicByCameralActivity_.callSuperResetExitFlag(activity);
    }
}
