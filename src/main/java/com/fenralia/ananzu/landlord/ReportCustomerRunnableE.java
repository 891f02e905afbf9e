package com.fenralia.ananzu.landlord;

/**
 * Runs the superclass setupAdapter on the captured host whenever this Runnable executes.
 */
class ReportCustomerRunnableE implements Runnable {
    final LandlordReportCustomerActivity_ host;

    ReportCustomerRunnableE(LandlordReportCustomerActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.superSetupAdapter();
    }
}
