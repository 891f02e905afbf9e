package com.fenralia.ananzu.landlord;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Calls the superclass loadReportReasons on the host. Any Throwable goes to the default uncaught-exception handler.
 */
class ReportCustomerTask extends Task {
    final LandlordReportCustomerActivity_ host;

    ReportCustomerTask(LandlordReportCustomerActivity_ host, String id, int priority, String target) {
        super(id, priority, target);
        this.host = host;
    }

    @Override
    public void execute() {
        try {
            this.host.superLoadReportReasons();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
