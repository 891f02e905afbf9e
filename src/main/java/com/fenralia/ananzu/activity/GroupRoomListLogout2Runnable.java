/*
 * Holds one GroupRoomListActivity_ from construction and forwards it unchanged to callSuperLogout2
 * on every run; it holds no other state.
 */
package com.fenralia.ananzu.activity;

/**
 * GroupRoomListActivity_之logout2()回调监听类
 */
class GroupRoomListLogout2Runnable implements Runnable {

    final GroupRoomListActivity_ activity;

    GroupRoomListLogout2Runnable(GroupRoomListActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets the superclass logout2 be posted and run later.
     */
    @Override
    public void run() {
        GroupRoomListActivity_.callSuperLogout2(activity);
    }
}
