/*
 * Receives IM callbacks for GroupRoomListActivity: it redraws the list when media finishes
 * downloading and merges each room page into the screen's rooms, hasMore and adapter. The number
 * of rooms returned, compared with pageSize, decides whether more pages exist.
 */
package com.fenralia.ananzu.activity;

import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMedia;
import com.gotye.api.GotyeRoom;

import java.util.List;

class RoomListDelegate extends GotyeDelegate {

    final GroupRoomListActivity activity;

    RoomListDelegate(GroupRoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadMedia(int code, GotyeMedia media) {

        // Redraws rows so downloaded room images appear.
        if (activity.roomAdapter != null) {
            activity.roomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetRoomList(int code, int pageIndex, List<GotyeRoom> restList,
                              List<GotyeRoom> roomList) {
        com.logging.core.util.ImLogger.log("pageIndex" + pageIndex + "  "
                + roomList.size());
        // Stops the refresh spinner before any branch, including an empty reply.
        activity.roomListView.setRefreshing(false);
        // An empty or null reply only clears hasMore, and only once the adapter exists.
        if (restList == null || restList.size() == 0) {
            if (activity.roomAdapter != null) {
                activity.hasMore = false;
            }
        } else if (restList.size() < activity.pageSize) {
            activity.hasMore = false;
            activity.rooms.addAll(restList);
            activity.roomAdapter.setTargets(activity.rooms);
            activity.roomAdapter.notifyDataSetChanged();
        } else {
            // 32 rooms with pageSize 16 keeps hasMore true and 20 clears it; either way the list
            // is replaced by this reply.
            if (restList.size() % activity.pageSize == 0) {
                activity.hasMore = true;
            } else {
                activity.hasMore = false;
            }
            activity.rooms.clear();
            for (GotyeRoom r : restList) {
                activity.rooms.add(r);
            }
            activity.roomAdapter.setTargets(activity.rooms);
            activity.roomAdapter.notifyDataSetChanged();
        }
    }

}
