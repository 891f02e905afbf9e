package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * The position captured at construction goes unchanged to the superclass refreshCollectState. Any Throwable is
 * handed to the default uncaught handler.
 */
class HouseDetailStatusTask
  extends Task
{
  final CustomerBaseHouseDetailActivity_ activity;
  final int position;

  HouseDetailStatusTask(CustomerBaseHouseDetailActivity_ houseDetailActivity, String id, int delay, String serial, int houseId)
  {
    super(id, delay, serial);
    this.activity = houseDetailActivity;
    this.position = houseId;
  }
  
  @Override
  public void execute()
  {
    try
    {
      this.activity.superRefreshCollectState(this.position);
      return;
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
