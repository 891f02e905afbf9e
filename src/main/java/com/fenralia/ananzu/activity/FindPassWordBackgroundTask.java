package com.fenralia.ananzu.activity;

import org.androidannotations.api.BackgroundExecutor;

class FindPassWordBackgroundTask extends BackgroundExecutor.Task {

    final FindPassWordActivity_ activity;

    FindPassWordBackgroundTask(FindPassWordActivity_ activity, String id, int priority, String tag) {
        super(id, priority, tag);
        this.activity = activity;
    }

    /**
     * Runs resetPasswordStep1 inside the executor. Any Throwable is handed to the default
     * uncaught-exception handler rather than disappearing inside the task.
     */
    @Override
    public void execute() {
        try {
            activity.resetPasswordStep1();
        } catch(Throwable e) { Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e); }
    }
}
