/*
 * Background task that keeps a Baidu LatLng, an int and a boolean and, when executed, calls
 * CustomerMainActivity_.access$3500 with the activity followed by those three.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.model.LatLng;

import org.androidannotations.api.BackgroundExecutor;

class MapMoveTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final LatLng latLng;
  final int level;
  final boolean flag;

  MapMoveTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial, LatLng center, int radius, boolean fitToResult)
  {
    super(id, delay, serial);
    this.activity = mainActivity;
    this.latLng = center;
    // The level field holds the radius argument.
    this.level = radius;
    this.flag = fitToResult;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$3500(this.activity, this.latLng, this.level, this.flag);
      return;
    }
    catch (Throwable e)
    {
      // Failures go to the default uncaught exception handler with the current thread instead of
      // leaving execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
