/*
 * Queued on BackgroundExecutor so that the image saving runs off the thread that schedules it.
 */
package com.fenralia.ananzu.landlord.activity;

import org.androidannotations.api.BackgroundExecutor;

/**
 * BackgroundExecutor task running the superclass saveSelectedImages() under the given id, delay and serial.
 */
class AlbumScanTask
        extends BackgroundExecutor.Task {
    final MultipleAlbumActivity_ activity;

    AlbumScanTask(MultipleAlbumActivity_ albumActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = albumActivity;
    }

    public void execute() {
        try {
            MultipleAlbumActivity_.callSuperSaveSelectedImages(activity);
        } catch (Throwable throwable) {
            // Throwables are not swallowed here; they reach the default uncaught-exception handler
            // as though they were thrown uncaught on this worker thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
