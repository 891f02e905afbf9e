package com.fenralia.ananzu.landlord;

/**
 * Runs readChatId on the captured host whenever this Runnable executes.
 */
class ReportCustomerRunnableA implements Runnable {
    final LandlordReportCustomerActivity_ host;

    ReportCustomerRunnableA(LandlordReportCustomerActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        LandlordReportCustomerActivity_.readChatId(this.host);
    }
}
