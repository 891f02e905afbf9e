/*
 * Background task that keeps a Baidu BDLocation and, when executed, calls
 * CustomerMainActivity_.access$3100 with the activity and that location.
 */
package com.fenralia.ananzu.customer;

import com.baidu.location.BDLocation;

import org.androidannotations.api.BackgroundExecutor;

class LocationTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final BDLocation location;

  LocationTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial, BDLocation bdLocation)
  {
    super(id, delay, serial);
    this.activity = mainActivity;
    this.location = bdLocation;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$3100(this.activity, this.location);
      return;
    }
    catch (Throwable e)
    {
      // A Throwable from the call goes to the default uncaught exception handler with the current
      // thread rather than out of execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
