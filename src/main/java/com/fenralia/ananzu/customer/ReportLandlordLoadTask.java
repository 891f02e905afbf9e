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

  ReportLandlordLoadTask(CustomerReportLandlordActivity_ reportActivity, String id, int delay, String serial)
  {
    super(id, delay, serial);
    this.activity = reportActivity;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerReportLandlordActivity_.access$3600(this.activity);
      return;
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
