/*
 * Runnable whose run hands the stored password activity to the static
 * SetPassWordActivity_.access$2900, on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted by logout2(); runs the superclass logout2 on the main thread.
 */
class SetPassWordLogoutRunnable
  implements Runnable
{
  final SetPassWordActivity_ activity;

  SetPassWordLogoutRunnable(SetPassWordActivity_ setPassWordActivity)
  {
    activity = setPassWordActivity;
  }

  @Override
  public void run()
  {
    SetPassWordActivity_.access$2900(activity);
  }
}
