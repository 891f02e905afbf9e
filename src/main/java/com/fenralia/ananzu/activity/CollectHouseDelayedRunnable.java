/*
 * Wraps the superclass resetExitFlag of a CollectHouseActivity_ as a Runnable, so it can be
 * posted, possibly with a delay, and run later.
 */
package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to its activity while it is pending.
 */
class CollectHouseDelayedRunnable
  implements Runnable
{
  final CollectHouseActivity_ activity;
  
  CollectHouseDelayedRunnable(CollectHouseActivity_ paramCollectHouseActivity_)
  {
    activity = paramCollectHouseActivity_;
  }
  
  @Override
  public void run()
  {
    CollectHouseActivity_.callSuperResetExitFlag(activity);
  }
}
