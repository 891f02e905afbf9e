/*
 * Runnable whose run passes its password activity to the static SetPassWordActivity_.access$2800
 * each time it is run.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted with a delay by resetExitFlag(); runs the superclass resetExitFlag.
 */
class SetPassWordResetExitRunnable
  implements Runnable
{
  final SetPassWordActivity_ activity;

  SetPassWordResetExitRunnable(SetPassWordActivity_ setPasswordActivity)
  {
    activity = setPasswordActivity;
  }

  @Override
  public void run()
  {
    SetPassWordActivity_.access$2800(activity);
  }
}
