package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * The index captured at construction goes unchanged to the superclass addCollection. Any Throwable goes to the
 * default uncaught handler.
 */
class HouseDetailLoadTask
  extends Task
{
  final CustomerBaseHouseDetailActivity_ activity;
  final int index;

  HouseDetailLoadTask(CustomerBaseHouseDetailActivity_ paramCustomerBaseHouseDetailActivity_, String paramString1, int paramInt1, String paramString2, int paramInt2)
  {
    super(paramString1, paramInt1, paramString2);
    this.activity = paramCustomerBaseHouseDetailActivity_;
    this.index = paramInt2;
  }
  
  @Override
  public void execute()
  {
    try
    {
      this.activity.superAddCollection(this.index);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
