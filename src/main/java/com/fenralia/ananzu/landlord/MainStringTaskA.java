package com.fenralia.ananzu.landlord;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Passes the captured deviceId to the superclass reportStartup. A failure goes to the default uncaught-exception
 * handler instead of being dropped.
 */
class MainStringTaskA extends Task {
    final LandlordMainActivity_ host;
    final String deviceId;

    MainStringTaskA(LandlordMainActivity_ host, String id, int priority, String target, String deviceId) {
        super(id, priority, target);
        this.host = host;
        this.deviceId = deviceId;
    }

    @Override
    public void execute() {
        try {
            this.host.superReportStartup(this.deviceId);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
