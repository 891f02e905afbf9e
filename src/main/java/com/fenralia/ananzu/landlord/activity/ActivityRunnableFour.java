package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass startPreview so it can be run later.
 */
class ActivityRunnableFour implements Runnable {
    final TakePicByCameralActivity_ activity;

    ActivityRunnableFour(TakePicByCameralActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TakePicByCameralActivity_.callSuperStartPreview(activity);
    }
}
