package com.fenralia.ananzu.activity;

/**
 * Posted with a delay by resetExitFlag(); runs the superclass resetExitFlag.
 */
class SetPassWordResetExitRunnable
  implements Runnable
{
  final SetPassWordActivity_ activity;

  SetPassWordResetExitRunnable(SetPassWordActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    SetPassWordActivity_.access$2800(activity);
  }
}
