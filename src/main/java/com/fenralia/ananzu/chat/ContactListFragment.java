/*
 * Shows the signed-in user's IM friends in a list grouped by first letter, with a sidebar index,
 * an offline or connecting banner, and a banner for joined rooms. initData wires the list and the
 * ChatDelegate2 listener and fills the list from the locally cached friends. It then asks the
 * server for friends and rooms, and their answers come back through the delegate, which rebuilds
 * friendProxies. Tapping a friend marks its messages read and opens a chat, and a long press
 * offers removal. The subclass must assign the view fields before initData runs.
 */
package com.fenralia.ananzu.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gotye.api.GotyeChatTargetType;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.bean.UserProxy;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ChatActivity;
import com.fenralia.ananzu.activity.GroupRoomListActivity;
import com.fenralia.ananzu.adapter.OnItemActionListener;
import com.fenralia.ananzu.adapter.UserListAdapter;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.SessionHelper;
import com.fenralia.ananzu.widget.Sidebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactListFragment extends BaseFragment implements OnItemActionListener  {

	private SessionHelper sessionHelper;
	UserListAdapter friendAdapter;
	/**
	 * Cleared and refilled in place by populateFriends, and passed to friendAdapter on each load.
	 */
	ArrayList<UserProxy> friendProxies = new ArrayList<UserProxy>();
	/**
	 * Created with the fragment, so the instance added in setupList is the same one removed in
	 * onDestroy.
	 */
	private GotyeDelegate listener = new ChatDelegate2(this);

	ProgressBar connectingProgress;
	TextView statusText;
	ImageView statusIcon;
	ListView friendListView;
	Sidebar sidebar;
	RelativeLayout offlineBanner;
	RelativeLayout roomBanner;
	TextView roomText;
	
	 void openMainPage() {
		GroupRoomListActivity.start(activity);
	}
	

	void initData() {
		setupList();
		loadFriends();
		IMApi.getInstance().reqFriendList();
		IMApi.getInstance().reqRoomList(0);
		// Only an isOnline value of 1 counts as online; any other value shows the not-connected
		// banner, never the connecting state.
		updateConnectionStatus(IMApi.getInstance().isOnline() == 1 ? 1 : 0);
	}

	private void setupList() {
		friendListView.setEmptyView(AccountHelper.addEmptyView(friendListView, getActivity()));
		IMApi.getInstance().addListener(listener);
		sidebar.setListView(friendListView);
	}
	
	void populateFriends(List<GotyeUser> friends) {
		friendProxies.clear();
		if (friends != null) {
			for (GotyeUser tempUser : friends) {
				// Targets that are not users keep this empty nick.
				String nick = "";
				GotyeUser user = tempUser;
				if (tempUser.getType() == GotyeChatTargetType.GotyeChatTargetTypeUser) {
					user = IMApi.getInstance().getUserDetail((GotyeUser) tempUser,false);
					if (user != null){
						nick =  TextUtils.isEmpty(user.getNickname()) ? user.getName(): user.getNickname();
					}else{
						nick = tempUser.getName();
					}
				}
				// A sort key such as "wang" gives "W"; anything outside A-Z, such as a digit, is
				// grouped under "#". The substring needs a sort key of at least one character, and
				// sessionHelper must already be set, which loadFriends does.
				String firstChar = this.sessionHelper.getSortKey(nick).substring(0, 1).toUpperCase();
				UserProxy proxy = new UserProxy(tempUser);
				if (firstChar.matches("[A-Z]")) {
					proxy.firstChar = firstChar.toUpperCase();
				} else {
					proxy.firstChar = "#";
				}
				friendProxies.add(proxy);
			}
			Collections.sort(friendProxies, new FirstCharComparator(this));
		}
	}

	final void loadFriends() {
		// Nothing loads unless the current user has a WeChat ID; the adapter is created on the
		// first load and reused after that.
		if (!TextUtils.isEmpty(this.helper.getUserInfo().getsWeChatID())) {
			this.sessionHelper = SessionHelper.getInstance();
			populateFriends(IMApi.getInstance().getLocalFriendList());
			if (friendAdapter == null) {
				friendAdapter = new UserListAdapter(this.activity, R.layout.item_message, friendProxies, this);
				friendListView.setAdapter(friendAdapter);
			} else {
				friendAdapter.setUsers(friendProxies);
			}
			friendAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Any value other than 1 or -1 is treated as not connected.
	 */
	final void updateConnectionStatus(int loginStatus) {
		if (loginStatus == 1) {
			this.offlineBanner.setVisibility(View.GONE);
		} else {
			this.offlineBanner.setVisibility(View.VISIBLE);
			if (loginStatus == -1) {
				this.connectingProgress.setVisibility(View.VISIBLE);
				this.statusText.setText("连接中...");
				this.statusIcon.setVisibility(View.GONE);
			} else {
				this.connectingProgress.setVisibility(View.GONE);
				this.statusText.setText("未连接");
				this.statusIcon.setVisibility(View.VISIBLE);
			}
		}
	}

	public void onItemClick(int position) {
		IMApi.getInstance().markMessagesAsRead(this.friendAdapter.getUser(position).gotyeUser, true);
		ChatActivity.startChatWithUser(activity,(GotyeUser) this.friendAdapter.getUser(position).gotyeUser);
	}

	public void onItemLongClick(final int position) {
		// The confirm button removes the friend at this position; the other button only closes the
		// dialog.
		showChoiceDialog(activity, "删除聊天", "确认要删除好友以及聊天记录么？", new RemoveFriendClickListener(this, position), new RefreshClickListener( this));
	}

	public void onDestroy() {
		if (listener != null) {
			IMApi.getInstance().removeListener(listener);
		}
		super.onDestroy();
	}
}
