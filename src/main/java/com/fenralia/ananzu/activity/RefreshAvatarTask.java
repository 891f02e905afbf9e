/*
 * Background task whose id, delay and serial go unchanged to BackgroundExecutor.Task. Execute
 * calls UserInfoActivity_.access$4200 with the held activity.
 */
package com.fenralia.ananzu.activity;

class RefreshAvatarTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final UserInfoActivity_ activity;

    RefreshAvatarTask(UserInfoActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Runs the base loadRecommendMobile; errors go to the default uncaught exception handler.
        try {
            UserInfoActivity_.access$4200(activity);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
