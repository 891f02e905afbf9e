package com.fenralia.ananzu.activity;

/**
 * Posted by finish(); runs the superclass finish on the main thread.
 */
class GroupRoomListFinishRunnable
  implements Runnable
{
  final GroupRoomListActivity_ activity;

  GroupRoomListFinishRunnable(GroupRoomListActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    GroupRoomListActivity_.callSuperFinish(activity);
  }
}
