package com.fenralia.ananzu.landlord;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Passes the captured city to the superclass bindDevice. Any Throwable is routed to the default
 * uncaught-exception handler.
 */
class MainStringTaskB extends Task {
    final LandlordMainActivity_ host;
    final String city;

    MainStringTaskB(LandlordMainActivity_ host, String id, int priority, String arg, String city) {
        super(id, priority, arg);
        this.host = host;
        this.city = city;
    }

    @Override
    public void execute() {
        try {
            this.host.superBindDevice(this.city);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
