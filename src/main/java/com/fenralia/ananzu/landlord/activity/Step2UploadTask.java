/*
 * Carries the activity and the file to upload, both fixed at construction, so the blocking
 * uploadIdCard(file) call can run on a BackgroundExecutor thread.
 */
package com.fenralia.ananzu.landlord.activity;

import org.androidannotations.api.BackgroundExecutor;

import java.io.File;

/**
 * BackgroundExecutor task that runs the superclass uploadIdCard(file) under the given id, delay and serial.
 */
class Step2UploadTask
        extends BackgroundExecutor.Task {
    final LandlordPublishHouseStep2Activity_ activity;
    final File file;

    Step2UploadTask(LandlordPublishHouseStep2Activity_ step2Activity_, String id, int delay, String serial, File uploadFile) {
        super(id, delay, serial);
        activity = step2Activity_;
        file = uploadFile;
    }

    public void execute() {
        try {
            LandlordPublishHouseStep2Activity_.callSuperUploadIdCard(activity, file);
        } catch (Throwable throwable) {
            // Any throwable goes to the default uncaught-exception handler, as though it were
            // thrown uncaught on this worker thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
