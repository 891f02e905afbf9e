/*
 * Wraps TakePicByCameralActivity_.callSuperOpenCamera in a BackgroundExecutor.Task, carrying the
 * id, delay in milliseconds and serial key given to the constructor. It holds the activity
 * reference until execute runs.
 */
package com.fenralia.ananzu.landlord.activity;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs the superclass openCamera on a BackgroundExecutor thread.
 */
class DelayedActivityTask extends BackgroundExecutor.Task {
    DelayedActivityTask(TakePicByCameralActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    final TakePicByCameralActivity_ activity;

    @Override
    public void execute() {
        try {
            TakePicByCameralActivity_.callSuperOpenCamera(activity);
        } catch (Throwable e) {
            // Any Throwable, errors included, is passed to the default uncaught-exception handler
            // with this worker thread, so it is reported as if uncaught here.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
