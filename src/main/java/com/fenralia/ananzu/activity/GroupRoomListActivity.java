/*
 * Chat room list screen: setup registers a room-list delegate with the IM API and asks for page 0,
 * and replies arrive in RoomListDelegate, which fills rooms and the adapter. Pull-to-refresh and
 * load-more go through RoomListLoadMoreListener, which shares pageIndex, hasMore and rooms with
 * this screen.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;

import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeRoom;
import com.fenralia.ananzu.adapter.ChatTargetAdapter;
import com.fenralia.ananzu.adapter.OnChatTargetActionListener;
import com.fenralia.ananzu.base.BaseActivity;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMImageCache;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室列表
 */
public class GroupRoomListActivity extends BaseActivity implements
        OnChatTargetActionListener {

    PullRecyclerView roomListView;

    /**
     * Rooms shown in the list; RoomListDelegate fills it and RoomListLoadMoreListener clears it on
     * refresh.
     */
    List<GotyeChatTarget> rooms = new ArrayList<GotyeChatTarget>();
    ChatTargetAdapter roomAdapter;
    /**
     * Set by RoomListDelegate from the size of each reply; load-more requests nothing while it is
     * false.
     */
    boolean hasMore = true;
    /**
     * Zero-based page number sent to reqRoomList.
     */
    int pageIndex = 0;
    int pageSize = 16;

    @Override
    protected String getPageTitle() {
        return "聊天室列表";
    }

    public static void start(BaseActivity activity) {
        activity.startIntent(activity, new Intent(activity, GroupRoomListActivity_.class));
    }

    void isSpecialTop() {

        roomListView.setLinearLayout();
        roomListView.setRefreshing(true);
        // Registers the delegate before the first request so the room list reply is delivered to
        // it.
        IMApi.getInstance().addListener(delegate);
        roomAdapter = new ChatTargetAdapter(this, this);
        roomListView.setAdapter(roomAdapter);
        IMApi.getInstance().reqRoomList(pageIndex);
        roomListView.setPullLoadMoreListener(new RoomListLoadMoreListener(this));
    }

    private GotyeDelegate delegate = new RoomListDelegate(this);

    @Override
    public void onItemClick(int position) {
        if (rooms != null && rooms.size() > 0) {
            // Items are cast to GotyeRoom, so rooms must hold only room targets.
            GotyeRoom room = (GotyeRoom) rooms.get(position);
            ChatRoomActivity.launchRoom(this, room);
        }
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override
    public void onDestroy() {
        // Unregisters the delegate so room replies no longer reach this closing screen.
        IMApi.getInstance().removeListener(delegate);
        // 退出时清空聊天室图片的缓存
        if (rooms != null) {
            // Drops one image cache entry per listed room, keyed by the room id as text.
            for (GotyeChatTarget target : rooms) {
                IMImageCache.getInstance().removeKey(
                        target.getId() + "" + "");
            }
        }
        super.onDestroy();
    }
}
