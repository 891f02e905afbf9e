package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingPay;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Task body that calls the superclass payOrder with the CustomerRentingPay given at construction.
 */
class OrderRentingPayTask
  extends Task
{
  final CustomerOderDetatilActivity_ activity;
  final CustomerRentingPay pay;

  OrderRentingPayTask(CustomerOderDetatilActivity_ orderDetailActivity, String id, int delay, String serial, CustomerRentingPay rentingPay)
  {
    super(id, delay, serial);
    this.activity = orderDetailActivity;
    this.pay = rentingPay;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerOderDetatilActivity_.callSuperPayOrder(this.activity, this.pay);
      return;
    }
    catch (Throwable e)
    {
      // Any Throwable, including errors, is handed to the default uncaught handler, so execute() never
      // throws.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
