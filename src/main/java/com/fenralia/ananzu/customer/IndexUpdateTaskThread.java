/*
 * Background task that keeps one int and, when executed, calls CustomerMainActivity_.access$5300
 * with the activity and that int.
 */
package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor;

class IndexUpdateTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final int index;

  IndexUpdateTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial, int stationId)
  {
    // The id, delay and serial arguments go to BackgroundExecutor.Task unchanged.
    super(id, delay, serial);
    this.activity = mainActivity;
    // The index field holds the value passed as stationId.
    this.index = stationId;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$5300(this.activity, this.index);
      return;
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
