/*
 * Pull handlers for the chat room list; the requests they send are answered through
 * RoomListDelegate.onGetRoomList.
 */
package com.fenralia.ananzu.activity;

import com.pingan.im.imlibrary.base.IMApi;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

class RoomListLoadMoreListener implements PullRecyclerView.PullLoadMoreListener {
    final GroupRoomListActivity activity;

    RoomListLoadMoreListener(GroupRoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 0;
        // The old rooms are cleared before page 0 is requested, so the reply is not added to stale
        // entries.
        activity.rooms.clear();
        IMApi.getInstance().reqRoomList(activity.pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Does nothing once the last reply cleared hasMore, so there are no requests past the last
        // page.
        if (activity.hasMore) {
            activity.pageIndex++;
            IMApi.getInstance().reqRoomList(activity.pageIndex);
        }
    }
}
