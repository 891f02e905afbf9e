package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task; the first three constructor arguments go unchanged to BackgroundExecutor.Task,
 * and the last is kept as the name.
 */
class NamedTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final String name;

  NamedTaskThread(CustomerMainActivity_ paramCustomerMainActivity_, String paramString1, int paramInt, String paramString2, String paramString3)
  {
    super(paramString1, paramInt, paramString2);
    this.activity = paramCustomerMainActivity_;
    this.name = paramString3;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$4900(this.activity, this.name);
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
