package com.fenralia.ananzu.customer;

/**
 * Wraps syncReport on the activity as a Runnable.
 */
class ReportLandlordSyncRunnable
  implements Runnable
{
  final CustomerReportLandlordActivity_ activity;

  ReportLandlordSyncRunnable(CustomerReportLandlordActivity_ paramCustomerReportLandlordActivity_)
  {
    this.activity = paramCustomerReportLandlordActivity_;
  }
  
  @Override
  public void run()
  {
    this.activity.syncReport();
  }
}
