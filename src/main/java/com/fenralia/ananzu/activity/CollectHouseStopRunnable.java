package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to its activity while it is pending.
 */
class CollectHouseStopRunnable
  implements Runnable
{
  final CollectHouseActivity_ activity;
  
  CollectHouseStopRunnable(CollectHouseActivity_ paramCollectHouseActivity_)
  {
    activity = paramCollectHouseActivity_;
  }
  
  @Override
  public void run()
  {
    CollectHouseActivity_.access$2900(activity);
  }
}
