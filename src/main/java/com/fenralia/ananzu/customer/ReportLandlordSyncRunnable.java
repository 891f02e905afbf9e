package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass logout2 on the activity as a Runnable.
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
    CustomerReportLandlordActivity_.access$3300(this.activity);
  }
}
