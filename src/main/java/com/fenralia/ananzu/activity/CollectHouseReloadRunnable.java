package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly for as long as it is kept.
 */
class CollectHouseReloadRunnable
  implements Runnable
{
  final CollectHouseActivity_ activity;
  
  CollectHouseReloadRunnable(CollectHouseActivity_ paramCollectHouseActivity_)
  {
    activity = paramCollectHouseActivity_;
  }
  
  @Override
  public void run()
  {
    CollectHouseActivity_.access$3000(activity);
  }
}
