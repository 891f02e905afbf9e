/*
 * Background task queued by loadList in CustomerRentingFragment2. It runs the inherited loadList
 * through superLoadList, so the override does not queue itself again. Any Throwable goes to the
 * default uncaught-exception handler.
 */
package com.fenralia.ananzu.chat;

import org.androidannotations.api.BackgroundExecutor;

class ListLoadTask extends BackgroundExecutor.Task {
    final CustomerRentingFragment2 fragment;

    ListLoadTask(CustomerRentingFragment2 fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superLoadList();
        } catch (Throwable throwable) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), throwable);
        }

    }
}
