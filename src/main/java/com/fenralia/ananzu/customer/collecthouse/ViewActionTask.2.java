package com.fenralia.ananzu.customer.collecthouse;

import android.view.View;

import org.androidannotations.api.BackgroundExecutor.Task;

class ViewActionTask extends Task {
    final CollectHouseFragment owner;
    final int position;
    final View view;

    ViewActionTask(CollectHouseFragment owner, String name, int code, String tag, int position, View view) {
        super(name, code, tag);
        this.owner = owner;
        this.position = position;
        this.view = view;
    }

    @Override
    public void execute() {
        // Any Throwable from cancelCollect is handed to the default uncaught-exception handler
        // with the current thread, so it never propagates out of a().
        try {
            this.owner.cancelCollect(this.position, this.view);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }
}
