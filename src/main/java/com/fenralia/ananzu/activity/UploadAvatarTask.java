package com.fenralia.ananzu.activity;

import java.io.File;

class UploadAvatarTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final UserInfoActivity_ activity;
    final File file;

    UploadAvatarTask(UserInfoActivity_ activity, String a, int b, String c, File file) {
        super(a, b, c);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void execute() {
        // Any Throwable from uploadAvatar goes to the default uncaught handler on the current
        // thread.
        try {
            UserInfoActivity_.access$3000(activity, file);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
