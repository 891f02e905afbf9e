/*
 * Background-executor task that runs the superclass resetPassword2 for one FindPassWordActivity_
 * off the calling thread. The id, delay and serial values are handed to BackgroundExecutor.Task,
 * which uses them to identify, delay and order the task.
 */
package com.fenralia.ananzu.activity;

import org.androidannotations.api.BackgroundExecutor;

class FindPassWordResetPassword2Task extends BackgroundExecutor.Task {

    /**
     * Final and set once, so every execution targets the same activity instance.
     */
    final FindPassWordActivity_ activity;

    FindPassWordResetPassword2Task(FindPassWordActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    /**
     * Runs the superclass resetPassword2 inside the executor. Any Throwable is handed to the default
     * uncaught-exception handler rather than disappearing inside the task.
     */
    @Override
    public void execute() {
        try {
            FindPassWordActivity_.callSuperResetPassword2(activity);
        } catch(Throwable e) { Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e); }
    }
}
