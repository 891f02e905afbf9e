package com.fenralia.ananzu.landlord;

/**
 * Runs loadPendingReports on the captured host whenever this Runnable executes.
 */
class ReportCustomerRunnableB implements Runnable {
    final LandlordReportCustomerActivity_ host;

    ReportCustomerRunnableB(LandlordReportCustomerActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        LandlordReportCustomerActivity_.loadPendingReports(this.host);
    }
}
