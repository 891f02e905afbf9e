package com.fenralia.ananzu.activity;

import org.androidannotations.api.BackgroundExecutor;

/**
 * BackgroundExecutor task that runs the base submitPassword off the UI thread. Any Throwable is
 * forwarded to the default uncaught handler rather than lost in the executor.
 */
class SetPassWordTaskThread extends BackgroundExecutor.Task {
    private final SetPassWordActivity_ activity;

    SetPassWordTaskThread(SetPassWordActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            SetPassWordActivity_.access$3100(activity);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
