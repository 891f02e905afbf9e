package com.fenralia.ananzu.activity;

class SaveAvatarUrlTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final UserInfoActivity_ activity;
    final String url;

    /**
     * Holds the device id until run; errors from the base registerDevice go to the default uncaught handler.
     */
    SaveAvatarUrlTask(UserInfoActivity_ activity, String id, int delay, String serial, String url) {
        super(id, delay, serial);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void execute() {
        try {
            UserInfoActivity_.access$3100(activity, url);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
