package com.fenralia.ananzu.activity;

/**
 * GroupRoomListActivity_之initFromIntent()回调监听类
 */
class GroupRoomListRunnableTwo implements Runnable {

    final GroupRoomListActivity_ activity;

    GroupRoomListRunnableTwo(GroupRoomListActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Lets initFromIntent be posted and run later.
     */
    @Override
    public void run() {
        activity.initFromIntent();
    }
}
