/*
 * BackgroundExecutor task that runs the activity's callSuperRefreshCollectState bridge with taskId
 * off the UI thread. Any throwable goes to the default uncaught exception handler rather than
 * being lost inside the executor.
 */
package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

class HouseDetailTaskThread extends Task
{
  final CustomerHouseDetailActivity_ activity;
  final int taskId;

  HouseDetailTaskThread(CustomerHouseDetailActivity_ activity, String id, int delay, String serial, int taskId)
  {
    super(id, delay, serial);
    this.activity = activity;
    this.taskId = taskId;
  }

  @Override
  public void execute() {
    try {
      CustomerHouseDetailActivity_.callSuperRefreshCollectState(this.activity, taskId);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
