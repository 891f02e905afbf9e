/*
 * Background task with no data of its own; when executed it calls
 * CustomerMainActivity_.access$5700 with the activity.
 */
package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor;

class MainCloseTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;

  MainCloseTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial)
  {
    super(id, delay, serial);
    this.activity = mainActivity;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$5700(this.activity);
      return;
    }
    catch (Throwable e)
    {
      // Any Throwable is reported to the default uncaught exception handler with the current
      // thread, not rethrown.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
