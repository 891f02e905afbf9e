/*
 * Shows the chat session list with up to two notification entries placed in front of it, and opens
 * a user chat or a room screen on tap. start() registers the SDK delegate, wires pull-to-refresh
 * and loads the list. refreshOrLoad only rebuilds from the SDK session list, unless no
 * notification has been loaded yet, in which case it fetches that first. onPause resets
 * notificationLoaded, so the first refresh after resuming fetches the notification again. Long
 * presses open confirm dialogs whose buttons are the delete and dismiss listeners.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ChatActivity;
import com.fenralia.ananzu.activity.ChatRoomActivity;
import com.fenralia.ananzu.adapter.ChatActionListener;
import com.fenralia.ananzu.adapter.MessageListAdapter;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.NotificationBean;
import com.fenralia.ananzu.util.AccountHelper;
import com.melbetor.android.library.util.SpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationListFragment extends BaseFragment implements ChatActionListener {
    ListView listView;
    MessageListAdapter sessionAdapter;
    IMApi im;
    RelativeLayout emptyLayout;
    ProgressBar loadingBar;
    TextView emptyText;
    ImageView retryImage;
    SwipeRefreshLayout refreshLayout;
    private NotificationBean lastNotification;
    /**
     * Set once a notification has been fetched; while true, refreshOrLoad skips the network fetch.
     */
    private Boolean notificationLoaded = Boolean.valueOf(false);
    /**
     * Set by the delegate while it waits for a sender's detail for the friend check.
     */
    boolean waitingFriendDetail = false;
    GotyeDelegate delegate = new ConversationDelegate(this);

    void start() {
        initIm();
        refreshOrLoad();
        // An isOnline value of 1 maps to logged-in state 1, and any other value maps to 0, the
        // logged-out panel.
        updateEmptyState(IMApi.getInstance().isOnline() == 1 ? 1 : 0);
    }

    private void initIm() {
        this.im = IMApi.getInstance();
        this.im.addListener(this.delegate);
        this.im.initIflySpeechRecognition();
        this.listView.setEmptyView(AccountHelper.addEmptyView(this.listView, getActivity()));
        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        this.refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, 
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light, 
                android.R.color.holo_red_light);
    }

    void loadConversations() {
        showRefreshing();
        // The call returns the last notification and reports messages through the callback as a
        // toast. A null result leaves notificationLoaded false, so the next refresh tries again.
        this.lastNotification = AnanzuApi.getInstance().getLastNotification(this.helper.getUserInfo().getsToken(), SpUtil.getString("KEY_BAIDU_USERID", ""), new LastNotificationCallback(this));
        if (this.lastNotification != null) {
            this.notificationLoaded = Boolean.valueOf(true);
        }
        updateSessionList();
        hideRefreshing();
    }

    void showRefreshing() {
        this.refreshLayout.setRefreshing(true);
    }

    @Override
    public void onUserClick(int position) {
        // Messages are marked read before the rebuild, so the redrawn list shows the read state.
        this.im.markMessagesAsRead(this.sessionAdapter.getTarget(position), true);
        refreshList();
        // Only rows of view type 0 are cast to GotyeUser and open a one-to-one chat; rows of other
        // types are only marked read.
        if (this.sessionAdapter.getItemViewType(position) == 0) {
            GotyeChatTarget chatTarget = this.sessionAdapter.getTarget(position);

            //如果是用户的话 跳到用户的聊天界面
            ChatActivity.startChatWithUser(this.activity, (GotyeUser) chatTarget);
        }
    }

    @Override
    public void onRoomClick(int position) {
        this.im.markMessagesAsRead(this.sessionAdapter.getTarget(position), true);
        refreshList();

        GotyeChatTarget target = this.sessionAdapter.getTarget(position);//聊天界面
        ChatRoomActivity.launchRoom(this.activity, (GotyeRoom) target);
    }

    public void refreshList() {
        refreshOrLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRoomLongClick(int position) {
        // Room sessions confirm through DeleteSessionClickListener, which also leaves the room;
        // user sessions use the contact listener below.
        showChoiceDialog(this.activity, 
                "删除会话", 
                "确认删除该会话并且退出聊天室么？", 
                new DeleteSessionClickListener(this, position), 
                new CancelDeleteClickListener(this));
    }

    @Override
    public void onUserLongClick(int position) {
        showChoiceDialog(this.activity, 
                "删除会话", 
                "确认删除该会话？", 
                new DeleteContactClickListener(this, position), 
                new DismissClickListener(this));
    }

    void refreshOrLoad() {
        if (notificationLoaded) {
            updateSessionList();
        } else {
            loadConversations();
        }
    }

    void updateSessionList() {
        // Sessions come from the SDK (an empty list on null), notification entries are put in
        // front, and the list is sorted. With both contact and system URLs, contact goes to index
        // 0 and system to index 1; with only a system URL, system goes to index 0.
        List<GotyeChatTarget> mChatTargets = this.im.getSessionList();
        if (mChatTargets == null) {
            mChatTargets = new ArrayList<GotyeChatTarget>();
        }
        if (this.lastNotification != null) {
            int i = 0;
            if (this.lastNotification.getContactMsg() != null && !TextUtils.isEmpty(this.lastNotification.getContactMsg().getSUrl())) {
                mChatTargets.add(0, new GotyeUser("CONTRACT_NAME"));
                i = 1;
            }
            if (this.lastNotification.getSystemMsg() != null && !TextUtils.isEmpty(this.lastNotification.getSystemMsg().getSUrl())) {
                mChatTargets.add(i == 0 ? 0 : 1, new GotyeUser("SYSTEM_NAME"));
            }
            // The comparator puts the notification entries first and treats all other sessions as
            // equal, so the stable sort keeps their SDK order.
            if (mChatTargets != null && mChatTargets.size() > 0) {
                mChatTargets = sortSessions(mChatTargets);
            }
        }
        // The adapter is created on the first build; later builds only hand it new targets and the
        // notification.
        if (this.sessionAdapter == null) {
            sessionAdapter = new MessageListAdapter(activity, this, mChatTargets);
            listView.setAdapter(sessionAdapter);
        } else {
            sessionAdapter.setTargets(mChatTargets);
        }
        sessionAdapter.setNotification(this.lastNotification);
        sessionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Detaching the delegate stops SDK callbacks from reaching the destroyed fragment.
        if (this.delegate != null) {
            this.im.removeListener(this.delegate);
        }
        super.onDestroy();
    }

    /**
     * 1 hides the panel, -1 shows a spinner with the logging-in text, and any other value shows
     * the login-lost text with the retry image.
     */
    final void updateEmptyState(int status) {
        if (status == 1) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            if (status == -1) {
                this.loadingBar.setVisibility(View.VISIBLE);
                this.emptyText.setText(getString(R.string.em_userinfo_Logining));
                this.retryImage.setVisibility(View.GONE);
                return;
            }
            this.loadingBar.setVisibility(View.GONE);
            this.emptyText.setText(getString(R.string.em_userinfo_Loginlost));
            this.retryImage.setVisibility(View.VISIBLE);
        }
    }

    void hideRefreshing() {
        this.refreshLayout.setRefreshing(false);
    }

    private List<GotyeChatTarget> sortSessions(List<GotyeChatTarget> chatTarges) {
        Collections.sort(chatTarges, new SessionComparator(this));
        return chatTarges;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes the next refresh after resuming fetch the notification again.
        this.notificationLoaded = Boolean.valueOf(false);
    }
}
