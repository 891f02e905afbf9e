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

  OrderStatusTask(CustomerOderDetatilActivity_ orderDetailActivity, String id, int delay, String serial, int contractId)
  {
    super(id, delay, serial);
    this.activity = orderDetailActivity;
    this.position = contractId;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerOderDetatilActivity_.callSuperConfirmMoveIn(this.activity, this.position);
      return;
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
