package com.fenralia.ananzu.activity;

/**
 * Posted by logout2(); runs the superclass logout2 on the main thread.
 */
class HouseListLogout2Runnable
  implements Runnable
{
  final HouseListActivity_ activity;

  HouseListLogout2Runnable(HouseListActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    HouseListActivity_.callSuperLogout2(activity);
  }
}
