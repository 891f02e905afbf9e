package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * The index captured at construction goes unchanged to the superclass addCollection. Any Throwable goes to the
 * default uncaught handler.
 */
class HouseDetailLoadTask
  extends Task
{
  final CustomerBaseHouseDetailActivity_ activity;
  final int index;

  HouseDetailLoadTask(CustomerBaseHouseDetailActivity_ houseDetailActivity, String id, int delay, String serial, int houseId)
  {
    super(id, delay, serial);
    this.activity = houseDetailActivity;
    this.index = houseId;
  }
  
  @Override
  public void execute()
  {
    try
    {
      this.activity.superAddCollection(this.index);
      return;
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
