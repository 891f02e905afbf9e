package com.fenralia.ananzu.customer;

import com.baidu.mapapi.model.LatLng;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task carrying a position, an integer level and a flag; the first three constructor
 * arguments go unchanged to BackgroundExecutor.Task.
 */
class MapMoveTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final LatLng latLng;
  final int level;
  final boolean flag;

  MapMoveTaskThread(CustomerMainActivity_ paramCustomerMainActivity_, String paramString1, int paramInt1, String paramString2, LatLng paramLatLng, int paramInt2, boolean paramBoolean)
  {
    super(paramString1, paramInt1, paramString2);
    this.activity = paramCustomerMainActivity_;
    this.latLng = paramLatLng;
    this.level = paramInt2;
    this.flag = paramBoolean;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$3500(this.activity, this.latLng, this.level, this.flag);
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
