/*
 * Background task that keeps one String and, when executed, calls
 * CustomerMainActivity_.access$4900 with the activity and that string.
 */
package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor;

class NamedTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final String name;

  NamedTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial, String userId)
  {
    super(id, delay, serial);
    this.activity = mainActivity;
    // The name field holds the userId argument.
    this.name = userId;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$4900(this.activity, this.name);
      return;
    }
    catch (Throwable e)
    {
      // A Throwable goes to the default uncaught exception handler with the current thread, not
      // out of execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
