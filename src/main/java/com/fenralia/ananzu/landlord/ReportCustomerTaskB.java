package com.fenralia.ananzu.landlord;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Carries the free text and reason ids into the superclass submitReport3. A failure is routed to the default
 * uncaught-exception handler rather than dropped.
 */
class ReportCustomerTaskB extends Task {
    final LandlordReportCustomerActivity_ host;
    final String text;
    final String reasonIds;

    ReportCustomerTaskB(LandlordReportCustomerActivity_ host, String id, int priority, String target, String string, String reasonIds) {
        super(id, priority, target);
        this.host = host;
        this.text = string;
        this.reasonIds = reasonIds;
    }

    @Override
    public void execute() {
        try {
            this.host.superSubmitReport3(this.text, this.reasonIds);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
