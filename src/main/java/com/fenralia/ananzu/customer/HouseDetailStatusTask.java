package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * The position captured at construction goes unchanged to the superclass refreshCollectState. Any Throwable is
 * handed to the default uncaught handler.
 */
class HouseDetailStatusTask
  extends Task
{
  final CustomerBaseHouseDetailActivity_ activity;
  final int position;

  HouseDetailStatusTask(CustomerBaseHouseDetailActivity_ paramCustomerBaseHouseDetailActivity_, String paramString1, int paramInt1, String paramString2, int paramInt2)
  {
    super(paramString1, paramInt1, paramString2);
    this.activity = paramCustomerBaseHouseDetailActivity_;
    this.position = paramInt2;
  }
  
  @Override
  public void execute()
  {
    try
    {
      this.activity.superRefreshCollectState(this.position);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
