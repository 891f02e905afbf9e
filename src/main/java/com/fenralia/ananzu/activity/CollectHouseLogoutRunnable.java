/*
 * Packages the superclass logout2 of a CollectHouseActivity_ as a Runnable, so it can be posted
 * and carried out later on another thread.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until this runnable is released.
 */
class CollectHouseLogoutRunnable
  implements Runnable
{
  final CollectHouseActivity_ activity;
  
  CollectHouseLogoutRunnable(CollectHouseActivity_ paramCollectHouseActivity_)
  {
    activity = paramCollectHouseActivity_;
  }
  
  @Override
  public void run()
  {
    CollectHouseActivity_.callSuperLogout2(activity);
  }
}
