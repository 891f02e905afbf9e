package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Runs the superclass loadReportReasons on the given activity. Any Throwable goes to the default uncaught handler
 * instead of propagating.
 */
class ReportLandlordLoadTask
  extends Task
{
  final CustomerReportLandlordActivity_ activity;

  ReportLandlordLoadTask(CustomerReportLandlordActivity_ paramCustomerReportLandlordActivity_, String paramString1, int paramInt, String paramString2)
  {
    super(paramString1, paramInt, paramString2);
    this.activity = paramCustomerReportLandlordActivity_;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerReportLandlordActivity_.access$3600(this.activity);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
