package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task; the first three constructor arguments go unchanged to BackgroundExecutor.Task,
 * and the last int is kept.
 */
class IndexResetTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final int index;

  IndexResetTaskThread(CustomerMainActivity_ paramCustomerMainActivity_, String paramString1, int paramInt1, String paramString2, int paramInt2)
  {
    super(paramString1, paramInt1, paramString2);
    this.activity = paramCustomerMainActivity_;
    this.index = paramInt2;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$5600(this.activity, this.index);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable, errors included, goes to the default uncaught handler instead of escaping
      // execute().
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
