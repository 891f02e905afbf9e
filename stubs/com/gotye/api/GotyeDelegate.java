// Stand-in for Gotye IM's listener base class: GotyeAPI calls these on the main thread; each does nothing unless overridden.
package com.gotye.api;

import java.util.List;

public class GotyeDelegate {

    public void onLogin(int code, GotyeUser user) {
    }

    public void onLogout(int code) {
    }

    public void onReconnecting(int code, GotyeUser user) {
    }

    public void onGetProfile(int code, GotyeUser user) {
    }

    public void onModifyUserInfo(int code, GotyeUser user) {
    }

    public void onGetUserDetail(int code, GotyeUser user) {
    }

    public void onGetFriendList(int code, List<GotyeUser> friends) {
    }

    public void onAddFriend(int code, GotyeUser user) {
    }

    public void onRemoveFriend(int code, GotyeUser user) {
    }

    public void onSendMessage(int code, GotyeMessage message) {
    }

    public void onReceiveMessage(GotyeMessage message) {
    }

    public void onGetMessageList(int code, List<GotyeMessage> messages) {
    }

    public void onDecodeMessage(int code, GotyeMessage message) {
    }

    public void onReceiveNotify(GotyeNotify notify) {
    }

    public void onDownloadMedia(int code, GotyeMedia media) {
    }

    public void onDownloadMediaInMessage(int code, GotyeMessage message) {
    }

    public void onStartTalk(int code, boolean asResult, int maxLength, GotyeChatTarget target) {
    }

    public void onStopTalk(int code, GotyeMessage message, boolean saved) {
    }

    public void onPlayStart(int code, GotyeMessage message) {
    }

    public void onPlaying(int code, int position) {
    }

    public void onPlayStop(int code) {
    }

    public void onEnterRoom(int code, GotyeRoom room) {
    }

    public void onLeaveRoom(int code, GotyeRoom room) {
    }

    public void onGetRoomList(int code, int pageIndex, List<GotyeRoom> rooms, List<GotyeRoom> enteredRooms) {
    }
}
