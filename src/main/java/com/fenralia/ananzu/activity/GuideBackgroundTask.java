package com.fenralia.ananzu.activity;

import org.androidannotations.api.BackgroundExecutor;

class GuideBackgroundTask extends BackgroundExecutor.Task {

    final GuideActivity_ activity;

    GuideBackgroundTask(GuideActivity_ activity, String id, int priority, String tag) {
        super(id, priority, tag);
        this.activity = activity;
    }

    /**
     * Runs innerAfterViews in the executor. Any Throwable is passed to the default
     * uncaught-exception handler.
     */
    @Override
    public void execute() {
        try {
            activity.innerAfterViews();
        } catch(Throwable e) { Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e); }
    }
}
