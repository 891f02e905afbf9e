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

  ReportSubmitTask(CustomerReportLandlordActivity_ reportActivity, String id, int delay, String serial, String selectedReasonIds, String reportContent)
  {
    super(id, delay, serial);
    this.activity = reportActivity;
    this.reasonIds = selectedReasonIds;
    this.content = reportContent;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerReportLandlordActivity_.access$3000(this.activity, this.reasonIds, this.content);
      return;
    }
    catch (Throwable e)
    {
      // Any Throwable goes to the default uncaught handler, so execute() never throws.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
