/*
 * Runnable whose run calls the static SetPassWordActivity_.access$3000 with the activity it was
 * built with, on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted by finish(); runs the superclass finish on the main thread.
 */
class SetPassWordFinishRunnable
  implements Runnable
{
  final SetPassWordActivity_ activity;

  SetPassWordFinishRunnable(SetPassWordActivity_ setPassWordActivity)
  {
    activity = setPassWordActivity;
  }

  @Override
  public void run()
  {
    SetPassWordActivity_.access$3000(activity);
  }
}
