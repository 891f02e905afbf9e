package com.fenralia.ananzu.activity;

/**
 * Posted with a delay by resetExitFlag(); runs the superclass resetExitFlag.
 */
class GuideResetExitFlagRunnable
  implements Runnable
{
  final GuideActivity_ activity;

  GuideResetExitFlagRunnable(GuideActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    GuideActivity_.callSuperResetExitFlag(activity);
  }
}
