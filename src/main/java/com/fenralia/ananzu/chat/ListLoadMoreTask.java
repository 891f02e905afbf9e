/*
 * Background task queued by loadMore in CustomerRentingFragment2. It runs the inherited loadMore
 * through superLoadMore and routes any Throwable to the default uncaught-exception handler.
 */
package com.fenralia.ananzu.chat;

import org.androidannotations.api.BackgroundExecutor;

class ListLoadMoreTask extends BackgroundExecutor.Task {
    final CustomerRentingFragment2 fragment;

    ListLoadMoreTask(CustomerRentingFragment2 fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superLoadMore();
        } catch (Throwable throwable) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
