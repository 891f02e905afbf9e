/*
 * Background task that holds one int and, when BackgroundExecutor executes it, calls
 * CustomerMainActivity_.access$5600 with the activity and that int.
 */
package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor;

class IndexResetTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final int index;

  IndexResetTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial, int loupanId)
  {
    // The id, delay and serial arguments pass unchanged to BackgroundExecutor.Task.
    super(id, delay, serial);
    this.activity = mainActivity;
    // The index field stores the loupanId argument.
    this.index = loupanId;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$5600(this.activity, this.index);
      return;
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
