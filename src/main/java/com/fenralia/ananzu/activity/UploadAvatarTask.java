/*
 * Background task carrying a file for UserInfoActivity_.access$3000, called with the held activity
 * when run. Throwables go to the thread's default uncaught exception handler instead of escaping
 * execute.
 */
package com.fenralia.ananzu.activity;

import java.io.File;

class UploadAvatarTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final UserInfoActivity_ activity;
    final File file;

    UploadAvatarTask(UserInfoActivity_ activity, String id, int delay, String serial, File file) {
        super(id, delay, serial);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void execute() {
        try {
            UserInfoActivity_.access$3000(activity, file);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
