/*
 * Wraps the superclass resetExitFlag of a ConfirmPayActivity_ as a Runnable, so it can be posted,
 * possibly with a delay, and run later.
 */
package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to its activity while it is pending.
 */
class ConfirmPayDelayedRunnable
  implements Runnable
{
  final ConfirmPayActivity_ activity;
  
  ConfirmPayDelayedRunnable(ConfirmPayActivity_ paramConfirmPayActivity_)
  {
    activity = paramConfirmPayActivity_;
  }
  
  @Override
  public void run()
  {
    ConfirmPayActivity_.callSuperResetExitFlag(activity);
  }
}
