package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass resetExitFlag on the activity as a Runnable.
 */
class ReportLandlordRefreshRunnable
  implements Runnable
{
  final CustomerReportLandlordActivity_ activity;

  ReportLandlordRefreshRunnable(CustomerReportLandlordActivity_ paramCustomerReportLandlordActivity_)
  {
    this.activity = paramCustomerReportLandlordActivity_;
  }
  
  @Override
  public void run()
  {
    CustomerReportLandlordActivity_.access$2800(this.activity);
  }
}
