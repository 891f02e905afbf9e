/*
 * BackgroundExecutor task built with an id, delay and serial key; when run, it passes its activity
 * to OpeningBankActivity_.access$3300.
 */
package com.fenralia.ananzu.activity;

final class OpeningBankScheduledTask
  extends org.androidannotations.api.BackgroundExecutor.Task
{
  final OpeningBankActivity_ activity;

  OpeningBankScheduledTask(OpeningBankActivity_ activity, String id, int delay, String serial)
  {
    super(id, delay, serial);
    this.activity = activity;
  }
  
  @Override
  public void execute()
  {
    try
    {
      OpeningBankActivity_.access$3300(this.activity);
      return;
    }
    catch (Throwable throwable)
    {
      // Any Throwable goes to the default uncaught exception handler instead of escaping execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
    }
  }
}
