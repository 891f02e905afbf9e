/*
 * Holds one GroupRoomListActivity_ from construction and forwards it unchanged to
 * callSuperResetExitFlag on every run, with no other state involved.
 */
package com.fenralia.ananzu.activity;

/**
 * GroupRoomListActivity_之resetExitFlag()回调监听类
 */
class GroupRoomListResetExitFlagRunnable implements Runnable {

    final GroupRoomListActivity_ activity;

    GroupRoomListResetExitFlagRunnable(GroupRoomListActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets the superclass resetExitFlag be posted and run later.
     */
    @Override
    public void run() {
        GroupRoomListActivity_.callSuperResetExitFlag(activity);
    }
}
