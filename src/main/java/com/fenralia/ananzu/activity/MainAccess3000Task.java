/*
 * Runnable whose run hands the stored main activity to the static AnzubaoMainActivity_.access$3000
 * each time.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted with a delay by resetExitFlag(); runs the superclass resetExitFlag.
 */
class MainAccess3000Task
  implements Runnable
{
  final AnzubaoMainActivity_ activity;

  MainAccess3000Task(AnzubaoMainActivity_ mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public void run()
  {
    AnzubaoMainActivity_.access$3000(activity);
  }
}
