/*
 * Background-executor task that loads hotword data for one CitySelectActivity_ by calling its
 * superclass loadHotwordData from execute. The activity is fixed at construction, so a queued task
 * still targets the activity that created it.
 */
package com.fenralia.ananzu.activity;

class HotwordLoadTask
  extends org.androidannotations.api.BackgroundExecutor.Task
{
  final CitySelectActivity_ activity;
  
  /**
   * The three arguments go unchanged to the superclass constructor.
   */
  HotwordLoadTask(CitySelectActivity_ citySelectActivity, String id, int delay, String serial)
  {
    super(id, delay, serial);
    activity = citySelectActivity;
  }
  
  @Override
  public void execute()
  {
    try
    {
      // Any Throwable goes to the default uncaught handler with the current thread instead of
      // escaping execute().
      CitySelectActivity_.callSuperLoadHotwordData(activity);
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
