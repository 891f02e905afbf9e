package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass showReasonList on the activity as a Runnable.
 */
class ReportLandlordFinishRunnable
  implements Runnable
{
  final CustomerReportLandlordActivity_ activity;

  ReportLandlordFinishRunnable(CustomerReportLandlordActivity_ paramCustomerReportLandlordActivity_)
  {
    this.activity = paramCustomerReportLandlordActivity_;
  }
  
  @Override
  public void run()
  {
    CustomerReportLandlordActivity_.access$3500(this.activity);
  }
}
