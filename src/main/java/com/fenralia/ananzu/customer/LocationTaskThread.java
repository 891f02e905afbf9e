package com.fenralia.ananzu.customer;

import com.baidu.location.BDLocation;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task carrying a location fix; the first three constructor arguments go unchanged to
 * BackgroundExecutor.Task.
 */
class LocationTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final BDLocation location;

  LocationTaskThread(CustomerMainActivity_ paramCustomerMainActivity_, String paramString1, int paramInt, String paramString2, BDLocation paramBDLocation)
  {
    super(paramString1, paramInt, paramString2);
    this.activity = paramCustomerMainActivity_;
    this.location = paramBDLocation;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$3100(this.activity, this.location);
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
