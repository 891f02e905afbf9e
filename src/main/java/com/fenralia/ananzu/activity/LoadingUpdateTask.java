package com.fenralia.ananzu.activity;

class LoadingUpdateTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LoadingActivity_ activity;
    final String message;
    
    /**
     * The message is fixed when the task is built and passed unchanged to updateLoading.
     */
    LoadingUpdateTask(LoadingActivity_ activity, String serialExecutorKey, int priority, String tag, String message) {
        super(serialExecutorKey, priority, tag);
        this.activity = activity;
        this.message = message;
    }
    
    @Override
    public void execute() {
        try {
            LoadingActivity_.updateLoading(activity, message);
        } catch (Throwable t) {
            // Any Throwable from updateLoading goes to the default uncaught handler instead of
            // leaving a().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
