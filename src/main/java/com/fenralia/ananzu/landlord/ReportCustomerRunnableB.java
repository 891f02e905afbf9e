package com.fenralia.ananzu.landlord;

/**
 * Runs the superclass resetExitFlag on the captured host whenever this Runnable executes.
 */
class ReportCustomerRunnableB implements Runnable {
    final LandlordReportCustomerActivity_ host;

    ReportCustomerRunnableB(LandlordReportCustomerActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.superResetExitFlag();
    }
}
