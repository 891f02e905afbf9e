/*
 * Runnable whose run passes the main activity it was built with to the static
 * AnzubaoMainActivity_.access$3200.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted by finish(); runs the superclass finish on the main thread.
 */
class MainAccess3200Task
  implements Runnable
{
  final AnzubaoMainActivity_ activity;

  MainAccess3200Task(AnzubaoMainActivity_ mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public void run()
  {
    AnzubaoMainActivity_.access$3200(activity);
  }
}
