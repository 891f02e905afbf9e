package com.fenralia.ananzu.activity;

/**
 * GroupRoomListActivity_之afterInject()回调监听类
 */
class GroupRoomListRunnableOne implements Runnable {

    final GroupRoomListActivity_ activity;

    GroupRoomListRunnableOne(GroupRoomListActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets afterInject be posted and run later.
     */
    @Override
    public void run() {
        activity.afterInject();
    }
}
