package com.fenralia.ananzu.chat;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs the base doLogin off the main thread.
 */
class DoLoginTask extends BackgroundExecutor.Task {
    final FirstLoginFragment fragment;

    DoLoginTask(FirstLoginFragment fragment, String name, int number, String cardinality) {
        super(name, number, cardinality);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superDoLogin();
        } catch (Throwable throwable) {
            // Failures go to the default uncaught-exception handler.
            Thread.currentThread().getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), throwable);
        }

    }
}
