/*
 * Holds the activity and the file so a queued recognition can read the file and call the
 * recognizer on a BackgroundExecutor thread rather than the scheduling thread.
 */
package com.fenralia.ananzu.landlord.activity;

import org.androidannotations.api.BackgroundExecutor;

import java.io.File;

/**
 * BackgroundExecutor task that runs the superclass recognizeIdCard(file) under the given id, delay and serial.
 */
class PhotoProcessTask extends BackgroundExecutor.Task {

    final LandlordPublishHouseStep2Activity_ activity;
    final File file;

    PhotoProcessTask(LandlordPublishHouseStep2Activity_ activity, String id, int delay, String serial, File file) {
        super(id, delay, serial);
        this.activity = activity;
        this.file = file;
    }

    public void execute() {
        try {
            LandlordPublishHouseStep2Activity_.callSuperRecognizeIdCard(activity, file);
        } catch (Throwable throwable) {
            // Throwables are forwarded to the default uncaught-exception handler instead of being
            // lost on the worker thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
