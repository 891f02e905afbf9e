/*
 * Background task queued by reportLoginEvent in FirstLoginFragment. It runs the inherited report
 * through superReportLoginEvent, avoiding another queueing by the override. Any Throwable goes to
 * the default uncaught-exception handler.
 */
package com.fenralia.ananzu.chat;

import org.androidannotations.api.BackgroundExecutor;

class ReportLoginTask extends BackgroundExecutor.Task {
    final FirstLoginFragment fragment;

    ReportLoginTask(FirstLoginFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superReportLoginEvent();
        } catch (Throwable throwable) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), throwable);
        }

    }
}
