package com.fenralia.ananzu.activity;

/**
 * Posted by logout2(); runs the superclass logout2 on the main thread.
 */
class GuideLogout2Runnable
  implements Runnable
{
  final GuideActivity_ activity;

  GuideLogout2Runnable(GuideActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    GuideActivity_.callSuperLogout2(activity);
  }
}
