package com.fenralia.ananzu.landlord;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * The field named delay is passed unchanged to the superclass loadLoupanById. A failure goes to the default
 * uncaught-exception handler.
 */
class MainIntTaskB extends Task {
    final LandlordMainActivity_ host;
    final int delay;

    MainIntTaskB(LandlordMainActivity_ host,
                 String id, int priority, String target, int delay) {
        super(id, priority, target);
        this.host = host;
        this.delay = delay;
    }

    @Override
    public void execute() {
        try {
            this.host.superLoadLoupanById(this.delay);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
