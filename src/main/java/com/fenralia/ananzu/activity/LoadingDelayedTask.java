package com.fenralia.ananzu.activity;

class LoadingDelayedTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LoadingActivity_ activity;
    
    LoadingDelayedTask(LoadingActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }
    
    @Override
    public void execute() {
        try {
            LoadingActivity_.delayedLoading(activity);
        } catch (Throwable t) {
            // Any Throwable from delayedLoading goes to the default uncaught handler instead of
            // leaving execute().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
