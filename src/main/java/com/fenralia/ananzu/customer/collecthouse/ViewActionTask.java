/*
 * BackgroundExecutor task that sends the cancel-collect request for one row through
 * superCancelCollect. It carries the row position and view on to CancelCollectCallback. Any
 * Throwable is passed to the default uncaught-exception handler with the worker thread as its
 * source.
 */
package com.fenralia.ananzu.customer.collecthouse;

import android.view.View;

class ViewActionTask extends org.androidannotations.api.BackgroundExecutor.Task {
    private final CollectHouseFragment fragment;
    private final int position;
    private final View view;

    ViewActionTask(CollectHouseFragment fragment, String id, int delay, String serial, int position, View view) {
        super(id, delay, serial);
        this.fragment = fragment;
        this.position = position;
        // The view is carried along so that onCancelConfirmed can explode the long-pressed row.
        this.view = view;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superCancelCollect(position, view);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }

    }
}
