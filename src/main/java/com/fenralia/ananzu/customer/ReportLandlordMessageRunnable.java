package com.fenralia.ananzu.customer;

/**
 * Keeps the message given at construction and passes it unchanged to the superclass showResultAndFinish when run.
 */
class ReportLandlordMessageRunnable
  implements Runnable
{
  final CustomerReportLandlordActivity_ activity;
  final String message;

  ReportLandlordMessageRunnable(CustomerReportLandlordActivity_ reportActivity, String resultMessage)
  {
    this.activity = reportActivity;
    this.message = resultMessage;
  }
  
  @Override
  public void run()
  {
    CustomerReportLandlordActivity_.access$3200(this.activity, this.message);
  }
}
