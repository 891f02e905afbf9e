/*
 * Background task for BackgroundExecutor that calls UserInfoActivity_.access$4100 on the held
 * activity. Constructor arguments other than the activity pass straight to the superclass.
 */
package com.fenralia.ananzu.activity;

class RefreshMobileTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final UserInfoActivity_ activity;

    RefreshMobileTask(UserInfoActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Runs the base loadNickname; errors go to the default uncaught exception handler.
        try {
            UserInfoActivity_.access$4100(activity);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
