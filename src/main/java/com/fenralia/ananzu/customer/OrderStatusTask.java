package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * The position captured at construction goes unchanged to the superclass confirmMoveIn. Any Throwable goes to
 * the default uncaught handler.
 */
class OrderStatusTask
  extends Task
{
  final CustomerOderDetatilActivity_ activity;
  final int position;

  OrderStatusTask(CustomerOderDetatilActivity_ paramCustomerOderDetatilActivity_, String paramString1, int paramInt1, String paramString2, int paramInt2)
  {
    super(paramString1, paramInt1, paramString2);
    this.activity = paramCustomerOderDetatilActivity_;
    this.position = paramInt2;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerOderDetatilActivity_.callSuperConfirmMoveIn(this.activity, this.position);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
