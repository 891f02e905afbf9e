package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass finish so it can be run later.
 */
class ActivityRunnableThree implements Runnable {
    final TakePicByCameralActivity_ activity;

    ActivityRunnableThree(TakePicByCameralActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TakePicByCameralActivity_.callSuperFinish(activity);
    }
}
