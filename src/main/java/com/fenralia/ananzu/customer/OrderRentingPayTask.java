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

  OrderRentingPayTask(CustomerOderDetatilActivity_ paramCustomerOderDetatilActivity_, String paramString1, int paramInt, String paramString2, CustomerRentingPay paramCustomerRentingPay)
  {
    super(paramString1, paramInt, paramString2);
    this.activity = paramCustomerOderDetatilActivity_;
    this.pay = paramCustomerRentingPay;
  }
  
  @Override
  public void execute()
  {
    try
    {
      CustomerOderDetatilActivity_.callSuperPayOrder(this.activity, this.pay);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable, including errors, is handed to the default uncaught handler, so a() never
      // throws.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
