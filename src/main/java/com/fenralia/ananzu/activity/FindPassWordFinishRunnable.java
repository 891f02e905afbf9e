package com.fenralia.ananzu.activity;

/**
 * Posted by finish(); runs the superclass finish on the main thread.
 */
class FindPassWordFinishRunnable
  implements Runnable
{
  final FindPassWordActivity_ activity;

  FindPassWordFinishRunnable(FindPassWordActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    FindPassWordActivity_.callSuperFinish(activity);
  }
}
