/*
 * BackgroundExecutor task that passes its stored message to LoadingActivity_.updateLoading. The
 * id, delay and serial go unchanged to the base Task, which decides when execute runs and on which
 * queue.
 */
package com.fenralia.ananzu.activity;

class LoadingUpdateTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LoadingActivity_ activity;
    /**
     * The message is set once in the constructor, so each task delivers one message; a different
     * message needs a new task.
     */
    final String message;
    
    LoadingUpdateTask(LoadingActivity_ activity, String id, int delay, String serial, String message) {
        super(id, delay, serial);
        this.activity = activity;
        this.message = message;
    }
    
    @Override
    public void execute() {
        try {
            LoadingActivity_.updateLoading(activity, message);
        } catch (Throwable t) {
            // Any Throwable from updateLoading goes to the default uncaught handler instead of
            // leaving execute().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
