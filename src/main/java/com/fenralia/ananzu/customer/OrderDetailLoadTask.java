package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Runs the superclass confirmContract on the given activity as a task body.
 */
class OrderDetailLoadTask
  extends Task
{
  final CustomerOderDetatilActivity_ activity;

  OrderDetailLoadTask(CustomerOderDetatilActivity_ orderDetailActivity, String id, int delay, String serial)
  {
    super(id, delay, serial);
    this.activity = orderDetailActivity;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerOderDetatilActivity_.callSuperConfirmContract(this.activity);
      return;
    }
    catch (Throwable e)
    {
      // Any Throwable is handed to the default uncaught handler, so execute() never throws to its
      // caller.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
