/*
 * Carries one bitmap into TakePicByCameralActivity_.callSuperSaveCapturedBitmap as a
 * BackgroundExecutor.Task, identified by id, delayed by delay milliseconds and grouped by the
 * serial key. Both references are held until execute runs.
 */
package com.fenralia.ananzu.landlord.activity;

import android.graphics.Bitmap;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs the superclass saveCapturedBitmap for one bitmap on a BackgroundExecutor thread.
 */
class SaveBitmapTask extends BackgroundExecutor.Task {
    SaveBitmapTask(TakePicByCameralActivity_ activity, String id, int delay, String serial, Bitmap bitmap) {
        super(id, delay, serial);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    final TakePicByCameralActivity_ activity;
    final Bitmap bitmap;

    @Override
    public void execute() {
        try {
            TakePicByCameralActivity_.callSuperSaveCapturedBitmap(activity, this.bitmap);
        } catch (Throwable e) {
            // Any Throwable is handed to the default uncaught-exception handler with this worker
            // thread, so it is reported rather than ending with the task unnoticed.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
