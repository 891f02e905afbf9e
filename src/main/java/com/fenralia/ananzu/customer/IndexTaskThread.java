/*
 * Background task that keeps one int and, when executed, calls CustomerMainActivity_.access$4600
 * with the activity and that int.
 */
package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor;

class IndexTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final int index;

  IndexTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial, int cityId)
  {
    super(id, delay, serial);
    this.activity = mainActivity;
    this.index = cityId;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$4600(this.activity, this.index);
      return;
    }
    catch (Throwable e)
    {
      // Any Throwable, Errors included, goes to the default uncaught exception handler with the
      // current thread instead of escaping execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
