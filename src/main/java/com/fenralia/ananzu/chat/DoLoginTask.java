/*
 * Background task that runs the inherited login of a FirstLoginFragment on the executor thread.
 * Any Throwable is passed to the default uncaught-exception handler instead of escaping execute().
 */
package com.fenralia.ananzu.chat;

import org.androidannotations.api.BackgroundExecutor;

class DoLoginTask extends BackgroundExecutor.Task {
    final FirstLoginFragment fragment;

    DoLoginTask(FirstLoginFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superDoLogin();
        } catch (Throwable throwable) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), throwable);
        }

    }
}
