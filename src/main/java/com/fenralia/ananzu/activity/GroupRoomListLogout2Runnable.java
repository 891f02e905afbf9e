package com.fenralia.ananzu.activity;

/**
 * Posted by logout2(); runs the superclass logout2 on the main thread.
 */
class GroupRoomListLogout2Runnable
  implements Runnable
{
  final GroupRoomListActivity_ activity;

  GroupRoomListLogout2Runnable(GroupRoomListActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    GroupRoomListActivity_.callSuperLogout2(activity);
  }
}
