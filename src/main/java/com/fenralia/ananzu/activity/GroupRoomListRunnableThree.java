package com.fenralia.ananzu.activity;

/**
 * GroupRoomListActivity_之restoreFromBundle()回调监听类
 */
class GroupRoomListRunnableThree implements Runnable {

    final GroupRoomListActivity_ activity;

    GroupRoomListRunnableThree(GroupRoomListActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets restoreFromBundle be posted and run later to restore saved state.
     */
    @Override
    public void run() {
        activity.restoreFromBundle();
    }
}
