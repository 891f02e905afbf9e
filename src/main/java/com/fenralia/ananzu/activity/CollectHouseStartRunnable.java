package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until this runnable is released.
 */
class CollectHouseStartRunnable
  implements Runnable
{
  final CollectHouseActivity_ activity;
  
  CollectHouseStartRunnable(CollectHouseActivity_ paramCollectHouseActivity_)
  {
    activity = paramCollectHouseActivity_;
  }
  
  @Override
  public void run()
  {
    CollectHouseActivity_.access$2800(activity);
  }
}
