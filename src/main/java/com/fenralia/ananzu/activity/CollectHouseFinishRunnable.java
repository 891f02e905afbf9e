/*
 * Lets the superclass finish of a CollectHouseActivity_ be posted as a Runnable and executed later
 * on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly for as long as it is kept.
 */
class CollectHouseFinishRunnable
  implements Runnable
{
  final CollectHouseActivity_ activity;
  
  CollectHouseFinishRunnable(CollectHouseActivity_ paramCollectHouseActivity_)
  {
    activity = paramCollectHouseActivity_;
  }
  
  @Override
  public void run()
  {
    CollectHouseActivity_.callSuperFinish(activity);
  }
}
