/*
 * Background task that keeps one String and, when executed, calls
 * CustomerMainActivity_.access$5400 with the activity and that string.
 */
package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor;

class NamedTextTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final String text;

  NamedTextTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial, String city)
  {
    // The id, delay and serial arguments go unchanged to BackgroundExecutor.Task.
    super(id, delay, serial);
    this.activity = mainActivity;
    // The text field holds the city argument.
    this.text = city;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$5400(this.activity, this.text);
      return;
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
