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

  OrderDetailRetryTask(CustomerOderDetatilActivity_ paramCustomerOderDetatilActivity_, String paramString1, int paramInt, String paramString2)
  {
    super(paramString1, paramInt, paramString2);
    this.activity = paramCustomerOderDetatilActivity_;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerOderDetatilActivity_.callSuperCancelContract(this.activity);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
