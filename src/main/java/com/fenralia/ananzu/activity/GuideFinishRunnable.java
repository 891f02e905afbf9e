package com.fenralia.ananzu.activity;

/**
 * Posted by finish(); runs the superclass finish on the main thread.
 */
class GuideFinishRunnable
  implements Runnable
{
  final GuideActivity_ activity;

  GuideFinishRunnable(GuideActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    GuideActivity_.callSuperFinish(activity);
  }
}
