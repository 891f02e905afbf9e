package com.fenralia.ananzu.customer;

/**
 * Wraps reloadReport on the activity as a Runnable.
 */
class ReportLandlordReloadRunnable
  implements Runnable
{
  final CustomerReportLandlordActivity_ activity;

  ReportLandlordReloadRunnable(CustomerReportLandlordActivity_ paramCustomerReportLandlordActivity_)
  {
    this.activity = paramCustomerReportLandlordActivity_;
  }
  
  @Override
  public void run()
  {
    this.activity.reloadReport();
  }
}
