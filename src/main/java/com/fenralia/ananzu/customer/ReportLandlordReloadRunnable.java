package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass finish on the activity as a Runnable.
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
    CustomerReportLandlordActivity_.access$3100(this.activity);
  }
}
