package com.fenralia.ananzu.activity;

class HotwordLoadTask
  extends org.androidannotations.api.BackgroundExecutor.Task
{
  final CitySelectActivity_ activity;
  
  /**
   * The three arguments go unchanged to the superclass constructor.
   */
  HotwordLoadTask(CitySelectActivity_ paramCitySelectActivity_, String paramString1, int paramInt, String paramString2)
  {
    super(paramString1, paramInt, paramString2);
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void execute()
  {
    try
    {
      // Any Throwable goes to the default uncaught handler with the current thread instead of
      // escaping a().
      CitySelectActivity_.callSuperLoadHotwordData(activity);
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
