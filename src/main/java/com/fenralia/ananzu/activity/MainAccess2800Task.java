/*
 * Runnable whose run calls the static AnzubaoMainActivity_.access$2800 with the activity given at
 * construction.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted by logout2(); runs the superclass logout2 on the main thread.
 */
class MainAccess2800Task
  implements Runnable
{
  final AnzubaoMainActivity_ activity;

  MainAccess2800Task(AnzubaoMainActivity_ mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public void run()
  {
    AnzubaoMainActivity_.access$2800(activity);
  }
}
