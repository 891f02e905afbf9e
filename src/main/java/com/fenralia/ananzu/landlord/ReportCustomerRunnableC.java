package com.fenralia.ananzu.landlord;

/**
 * Runs the superclass finish on the captured host whenever this Runnable executes.
 */
class ReportCustomerRunnableC implements Runnable {
    final LandlordReportCustomerActivity_ host;

    ReportCustomerRunnableC(LandlordReportCustomerActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.superFinish();
    }
}
