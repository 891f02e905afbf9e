/*
 * Background-executor task that runs the superclass refreshUserInfo for one GuideActivity_ off the
 * calling thread. The id, delay and serial values pass straight to BackgroundExecutor.Task, which
 * identifies, delays and orders the task by them.
 */
package com.fenralia.ananzu.activity;

import org.androidannotations.api.BackgroundExecutor;

class GuideRefreshUserInfoTask extends BackgroundExecutor.Task {

    final GuideActivity_ activity;

    GuideRefreshUserInfoTask(GuideActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    /**
     * Runs the superclass refreshUserInfo in the executor. Any Throwable is passed to the default
     * uncaught-exception handler.
     */
    @Override
    public void execute() {
        try {
            GuideActivity_.callSuperRefreshUserInfo(activity);
        } catch(Throwable e) { Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e); }
    }
}
