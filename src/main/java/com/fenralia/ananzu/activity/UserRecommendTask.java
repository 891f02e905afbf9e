/*
 * BackgroundExecutor task whose id, delay and serial go unchanged to the base Task. When executed
 * it calls access$3100 on the held UserRecommendActivity_ and hands any Throwable to the thread's
 * default uncaught exception handler.
 */
package com.fenralia.ananzu.activity;

import org.androidannotations.api.BackgroundExecutor;

class UserRecommendTask extends BackgroundExecutor.Task {

    final UserRecommendActivity_ activity;

    UserRecommendTask(UserRecommendActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            UserRecommendActivity_.access$3100(activity);
        } catch(Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
