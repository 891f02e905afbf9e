package com.fenralia.ananzu.activity;

/**
 * Posted with a delay by resetExitFlag(); runs the superclass resetExitFlag.
 */
class GroupRoomListResetExitFlagRunnable
  implements Runnable
{
  final GroupRoomListActivity_ activity;

  GroupRoomListResetExitFlagRunnable(GroupRoomListActivity_ paramActivity)
  {
    activity = paramActivity;
  }

  @Override
  public void run()
  {
    GroupRoomListActivity_.callSuperResetExitFlag(activity);
  }
}
