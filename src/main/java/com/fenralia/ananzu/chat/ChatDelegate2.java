/*
 * Receives IM callbacks and turns them into updates of a ContactListFragment. Friend-list results
 * rebuild its sorted proxies and redraw the adapter, and login events drive its offline banner.
 * Room-list results show or hide its room banner. The fragment adds this delegate in setupList and
 * removes it in onDestroy.
 */
package com.fenralia.ananzu.chat;

import android.app.Activity;
import android.view.View;

import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMedia;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;

import java.util.List;

class ChatDelegate2 extends GotyeDelegate {

  final ContactListFragment fragment;

  ChatDelegate2(final ContactListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * The code is not checked: the users given, or an empty list when null, replace friendProxies,
   * and the adapter is then handed that list and redrawn.
   */
  public void onGetFriendList(int code, List<GotyeUser> users) {
    fragment.populateFriends(users);
    fragment.friendAdapter.setUsers(fragment.friendProxies);
    fragment.friendAdapter.notifyDataSetChanged();
  }

  /**
   * A blocked-list result only reloads friends from the local cache; its code and users are
   * ignored.
   */
  public void onGetBlockedList(int code, List<GotyeUser> users) {
    fragment.loadFriends();
  }

  public void onRemoveFriend(int code, GotyeUser user) {
    // Any result hides the progress shown by RemoveFriendClickListener; only a result of 0
    // reloads the list.
    fragment.hideProgress();
    if (code == 0) {
      fragment.showActivityMessage((Activity) fragment.activity, "成功删除好友。");
      fragment.loadFriends();
    } else {
      fragment.showActivityMessage((Activity) fragment.activity, "删除好友失败。");
    }
  }

  /**
   * Only a successful add (code 0) asks the server for the friend list again; that answer arrives
   * through onGetFriendList.
   */
  public void onAddFriend(int code, GotyeUser user) {
    if (code == 0)
      IMApi.getInstance().reqFriendList();
  }

  public void onDownloadMedia(int code, GotyeMedia media) {
    // After a media download the adapter is redrawn only while the hosting activity is the root of
    // its task.
    if (fragment.activity.isTaskRoot())
      fragment.friendAdapter.notifyDataSetChanged();
  }

  /**
   * The numbers follow updateConnectionStatus: 1 hides the offline banner, 0 shows it as not
   * connected, and -1 shows it with the connecting spinner.
   */
  public void onLogin(int code, GotyeUser user) {
    fragment.updateConnectionStatus(1);
  }

  public void onLogout(int code) {
    fragment.updateConnectionStatus(0);
  }

  public void onReconnecting(int code, GotyeUser user) {
    fragment.updateConnectionStatus(-1);
  }

  public void onGetRoomList(int code, int skip, List<GotyeRoom> roomlist, List<GotyeRoom> joinedRooms) {
    // The banner shows only when the request succeeded and at least one joined room came back; a
    // failed request hides it just as an empty list does.
    if (code == 0) {
      if (joinedRooms.size() > 0)
        fragment.roomBanner.setVisibility(View.VISIBLE);
      else
        fragment.roomBanner.setVisibility(View.GONE);
    } else {
      fragment.roomBanner.setVisibility(View.GONE);
    }
  }
}
