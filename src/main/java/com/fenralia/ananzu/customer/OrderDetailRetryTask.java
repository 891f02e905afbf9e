package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Runs the superclass cancelContract on the given activity. Any Throwable goes to the default uncaught handler
 * instead of propagating.
 */
class OrderDetailRetryTask
  extends Task
{
  final CustomerOderDetatilActivity_ activity;

  OrderDetailRetryTask(CustomerOderDetatilActivity_ detailActivity, String id, int delay, String serial)
  {
    super(id, delay, serial);
    this.activity = detailActivity;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerOderDetatilActivity_.callSuperCancelContract(this.activity);
      return;
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
