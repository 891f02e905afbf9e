/*
 * Wraps the superclass resetExitFlag of a CommonResultActivity_ as a Runnable, so it can be
 * posted, possibly with a delay, and run later.
 */
package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to its activity while it is pending.
 */
class CommonResultDelayedRunnable
  implements Runnable
{
  final CommonResultActivity_ activity;
  
  CommonResultDelayedRunnable(CommonResultActivity_ paramCommonResultActivity_)
  {
    activity = paramCommonResultActivity_;
  }
  
  @Override
  public void run()
  {
    CommonResultActivity_.callSuperResetExitFlag(activity);
  }
}
