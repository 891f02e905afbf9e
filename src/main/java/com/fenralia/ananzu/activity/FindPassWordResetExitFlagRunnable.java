/*
 * Keeps the FindPassWordActivity_ given at construction in a final field and passes it to
 * callSuperResetExitFlag whenever the runnable fires.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted with a delay by resetExitFlag(); runs the superclass resetExitFlag.
 */
class FindPassWordResetExitFlagRunnable
  implements Runnable
{
  final FindPassWordActivity_ activity;

  FindPassWordResetExitFlagRunnable(FindPassWordActivity_ findPassWordActivity)
  {
    activity = findPassWordActivity;
  }

  @Override
  public void run()
  {
    FindPassWordActivity_.callSuperResetExitFlag(activity);
  }
}
