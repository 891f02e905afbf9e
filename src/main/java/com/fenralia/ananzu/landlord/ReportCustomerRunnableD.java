package com.fenralia.ananzu.landlord;

/**
 * Hands the message captured at construction to the superclass finishWithResult when this Runnable runs.
 */
class ReportCustomerRunnableD implements Runnable {
    final LandlordReportCustomerActivity_ host;
    final String resultMsg;

    ReportCustomerRunnableD(LandlordReportCustomerActivity_ host, String resultMsg) {
        this.host = host;
        this.resultMsg = resultMsg;
    }

    @Override
    public void run() {
        this.host.superFinishWithResult(this.resultMsg);
    }
}
