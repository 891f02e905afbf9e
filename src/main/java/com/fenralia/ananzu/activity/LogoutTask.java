/*
 * Background task that calls UserInfoActivity_.access$4000 with the held activity when run. Any
 * Throwable goes to the default uncaught exception handler with the current thread.
 */
package com.fenralia.ananzu.activity;

class LogoutTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final UserInfoActivity_ activity;

    LogoutTask(UserInfoActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            UserInfoActivity_.access$4000(activity);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
