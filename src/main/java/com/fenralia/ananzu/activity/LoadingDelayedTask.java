package com.fenralia.ananzu.activity;

class LoadingDelayedTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LoadingActivity_ activity;
    
    LoadingDelayedTask(LoadingActivity_ activity, String serialExecutorKey, int priority, String tag) {
        super(serialExecutorKey, priority, tag);
        this.activity = activity;
    }
    
    @Override
    public void execute() {
        try {
            LoadingActivity_.delayedLoading(activity);
        } catch (Throwable t) {
            // Any Throwable from delayedLoading goes to the default uncaught handler instead of
            // leaving a().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
