package com.fenralia.ananzu.landlord;

/**
 * Runs the superclass logout2 on the captured host whenever this Runnable executes.
 */
class ReportCustomerRunnableA implements Runnable {
    final LandlordReportCustomerActivity_ host;

    ReportCustomerRunnableA(LandlordReportCustomerActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.superLogout2();
    }
}
