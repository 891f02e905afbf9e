/*
 * Binds one GroupRoomListActivity_ at construction and forwards it unchanged to callSuperFinish on
 * every run; it holds no other state.
 */
package com.fenralia.ananzu.activity;

/**
 * GroupRoomListActivity_之finish()回调监听类
 */
class GroupRoomListFinishRunnable implements Runnable {

    final GroupRoomListActivity_ activity;

    GroupRoomListFinishRunnable(GroupRoomListActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets the superclass finish be posted and run later.
     */
    @Override
    public void run() {
        GroupRoomListActivity_.callSuperFinish(activity);
    }
}
