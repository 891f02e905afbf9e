/*
 * BackgroundExecutor task built with an id, delay and serial key; when run, it passes its activity
 * to MyRedBagActivity_.access$3300.
 */
package com.fenralia.ananzu.activity;

final class MyRedBagScheduledTask
  extends org.androidannotations.api.BackgroundExecutor.Task
{
  final MyRedBagActivity_ activity;

  MyRedBagScheduledTask(MyRedBagActivity_ activity, String id, int delay, String serial)
  {
    super(id, delay, serial);
    this.activity = activity;
  }
  
  @Override
  public void execute()
  {
    try
    {
      MyRedBagActivity_.access$3300(this.activity);
      return;
    }
    catch (Throwable throwable)
    {
      // Any Throwable goes to the default uncaught exception handler instead of escaping execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
    }
  }
}
