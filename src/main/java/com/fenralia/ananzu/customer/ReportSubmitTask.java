package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * The fifth and sixth constructor arguments are kept as reasonIds, then content, and passed to
 * the superclass submitReport2 in that order.
 */
class ReportSubmitTask
  extends Task
{
  final CustomerReportLandlordActivity_ activity;
  final String reasonIds;
  final String content;

  ReportSubmitTask(CustomerReportLandlordActivity_ paramCustomerReportLandlordActivity_, String paramString1, int paramInt, String paramString2, String paramString3, String paramString4)
  {
    super(paramString1, paramInt, paramString2);
    this.activity = paramCustomerReportLandlordActivity_;
    this.reasonIds = paramString3;
    this.content = paramString4;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerReportLandlordActivity_.access$3000(this.activity, this.reasonIds, this.content);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable goes to the default uncaught handler, so a() never throws.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
