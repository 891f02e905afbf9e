package com.fenralia.ananzu.activity;

class SaveAvatarUrlTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final UserInfoActivity_ activity;
    final String url;

    /**
     * Holds the URL until run; errors from saveAvatarUrl go to the default uncaught handler.
     */
    SaveAvatarUrlTask(UserInfoActivity_ activity, String a, int b, String c, String url) {
        super(a, b, c);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void execute() {
        try {
            activity.saveAvatarUrl(url);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
