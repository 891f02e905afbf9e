package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Runs the superclass loadOrderDetail on the given activity as a task body.
 */
class OrderDetailActionTask
  extends Task
{
  final CustomerOderDetatilActivity_ activity;

  OrderDetailActionTask(CustomerOderDetatilActivity_ paramCustomerOderDetatilActivity_, String paramString1, int paramInt, String paramString2)
  {
    super(paramString1, paramInt, paramString2);
    this.activity = paramCustomerOderDetatilActivity_;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerOderDetatilActivity_.callSuperLoadOrderDetail(this.activity);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable is passed to the default uncaught handler, so a() never throws to its
      // caller.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
