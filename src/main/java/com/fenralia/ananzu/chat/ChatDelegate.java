/*
 * Receives IM SDK callbacks for one chat screen and applies them to the owning ChatFragment's
 * adapter, list view and flags. Sent and incoming messages are added to the message adapter and
 * the list jumps to its end. History requests finish in onGetMessageList, which also stops the
 * pull-to-refresh spinner. The static ChatFragment.chatType picks the branch: 0 filters messages
 * through the fragment's own check, and 1 filters by room id. A finished recording is handled in
 * onStopTalk, and room enter or leave events re-activate the session and reload history.
 */
package com.fenralia.ananzu.chat;

import android.content.Context;

import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMedia;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.ImUserHelper;

import java.util.List;

class ChatDelegate extends GotyeDelegate {
    final ChatFragment chatActivity;

    ChatDelegate(ChatFragment chatfragment) {
        super();
        this.chatActivity = chatfragment;
    }

    @Override
    public void onSendMessage(int code, GotyeMessage message) {
        //发送任何消息 都是自己
        chatActivity.messageAdapter.addMessage(message);
        // Passing the item count as the selection moves the list to its last row, so the new
        // message is visible.
        chatActivity.messageList.setSelection(chatActivity.messageAdapter.getCount());
    }

    @Override
    public void onReceiveMessage(GotyeMessage mGotyeMessage) {
        // Type 0 is one-to-one chat, where only messages accepted by isOwnMessage are shown; their
        // media download completes in onDownloadMediaInMessage.
        if (ChatFragment.chatType == 0) {
            if (chatActivity.isOwnMessage(mGotyeMessage)) {
                chatActivity.messageAdapter.addMessage(mGotyeMessage);
                chatActivity.messageList.setSelection(chatActivity.messageAdapter.getCount());
                chatActivity.imApi.downloadMediaInMessage(mGotyeMessage);
            }
        } else if (ChatFragment.chatType == 1 && mGotyeMessage.getReceiver().getId() == chatActivity.room.getRoomID()) {
            // In room chat a message is shown only when its receiver id equals the current room's
            // id, so traffic for other rooms is dropped.
            chatActivity.messageAdapter.addMessage(mGotyeMessage);
            chatActivity.messageList.setSelection(chatActivity.messageAdapter.getCount());
            chatActivity.imApi.downloadMediaInMessage(mGotyeMessage);
        }
    }

    @Override
    public void onDownloadMediaInMessage(int i, GotyeMessage mGotyeMessage) {
        chatActivity.messageAdapter.updateMessage(mGotyeMessage);
    }

    @Override
    public void onGetMessageList(int code, List<GotyeMessage> list) {
        GotyeChatTarget target;
        if (ChatFragment.chatType == 0) {
            target = chatActivity.chatUser;
        } else {
            target = chatActivity.room;
        }
        // History is read again from the SDK for the active user or room instead of being taken
        // from the callback's list.
        List messageList = chatActivity.imApi.getMessageList(target, false);
        if (messageList != null) {
            chatActivity.messageAdapter.setMessages(messageList);
        } else {
            // A null list leaves the adapter as it was and shows a toast saying there is no
            // history.
            chatActivity.showToast((Context) chatActivity.activity, "没有历史记录");
        }
        chatActivity.messageList.setSelection(chatActivity.messageAdapter.getCount());
        chatActivity.messageAdapter.notifyDataSetChanged();
        // The refresh indicator stops whether or not any history was found.
        chatActivity.refreshLayout.setRefreshing(false);

    }

    @Override
    public void onStartTalk(int arg0, boolean arg1, int arg2, GotyeChatTarget arg3) {

    }

    @Override
    public void onStopTalk(int code, GotyeMessage message, boolean saved) {
        // Branches are tested in order. A saved recording only resets initialIndex to -1. While
        // polling is set, a stored message (non-zero database id) is deleted rather than sent. A
        // non-zero code or a null message shows the send-failure toast, and only the remaining
        // case sends.
        if (saved) {
            chatActivity.initialIndex = -1;
        } else if (chatActivity.polling && message != null && message.getDbId() != 0L) {
            chatActivity.imApi.deleteMessage(message);
        } else if (code != 0) {//返回码 获取的时候出现了错误 则不去发送message
            chatActivity.showToast((Context) chatActivity.activity, chatActivity.getString(R.string.send_fail));
        } else if (message == null) {//消息没有生成成功
            chatActivity.showToast((Context) chatActivity.activity, chatActivity.getString(R.string.send_fail));
        } else {
            if (!saved && message.getText().length() > 0) {
                // Non-empty text is attached as extra data, encoded in the platform default
                // charset, before sending.
                message.putExtraData(message.getText().getBytes());
            }
            chatActivity.imApi.sendMessage(message);//将消息发送到服务器
            // Setting polling here sends a later unsaved stop that carries a stored message into
            // the delete branch above.
            chatActivity.polling = true;
            chatActivity.messageAdapter.addMessage(message);//自己生成的message 肯定是自己 发出 用户发出来的消息
            chatActivity.scrollToBottom();
        }
    }

    @Override
    public void onLogin(int code, GotyeUser gotyeUser) {
        com.logging.core.util.ImLogger.log("onlogin" + code);
        // Any login result, success or failure, only logs the code and hides the progress
        // indicator.
        chatActivity.hideProgress();
    }

    @Override
    public void onPlayStart(int i, GotyeMessage mGotyeMessage) {

    }

    @Override
    public void onPlaying(int i, int j) {

    }

    @Override
    public void onLeaveRoom(int code, GotyeRoom gotyeRoom) {
        // The room is entered again right after leaving it. A 0 return activates the session and
        // reloads history at once; any other return shows progress, which onEnterRoom or onLogin
        // later hide.
        if (chatActivity.imApi.enterRoom(chatActivity.room) == 0) {
            chatActivity.imApi.activeSession(chatActivity.room);
            chatActivity.loadMessages();
        } else {
            chatActivity.showProgress(chatActivity.activity);
        }
    }

    @Override
    public void onPlayStop(int i) {
        // -1 clears the last-update marker. When loaded is set, initialIndex is reset to -1 and
        // loaded is cleared before the list redraws.
        chatActivity.setLastUpdate(-1L);
        if (chatActivity.loaded) {
            chatActivity.initialIndex = -1;
        }
        if (chatActivity.loaded) {
            chatActivity.loaded = false;
        }

        chatActivity.messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadMedia(int i, GotyeMedia gotyeMedia) {
        chatActivity.messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetUserDetail(int i, GotyeUser gotyeUser) {
        // In room chat every user detail refreshes the avatar cache. In one-to-one chat only the
        // current partner counts: the reply replaces chatUser, and pendingCount limits the
        // refetches. Starting from 0, replies 1 to 3 without detail each refetch and the fourth
        // stops. A reply with detail resets the count to 0 and clears history.
        if (ChatFragment.isRoomChat()) {
            ImUserHelper.refreshAvatarCache(gotyeUser);
            chatActivity.messageAdapter.notifyDataSetChanged();
        } else if (gotyeUser.getName().equals(chatActivity.chatUser.getName())) {
            chatActivity.pendingCount++;
            chatActivity.chatUser = gotyeUser;
            if (gotyeUser.hasGotDetail()) {
                chatActivity.pendingCount = 0;
                chatActivity.clearHistory();
            } else if (chatActivity.pendingCount <= 3) {
                chatActivity.imApi.getUserDetail(gotyeUser, true);
            }
        }
    }

    @Override
    public void onEnterRoom(int code, GotyeRoom gotyeRoom) {
        com.logging.core.util.ImLogger.log("onEnterRoom");
        chatActivity.hideProgress();
        // Progress is hidden either way, but only code 0 activates the room session and loads
        // history.
        if (code == 0) {
            chatActivity.imApi.activeSession(gotyeRoom);//把当前对话设置成活跃对话
            chatActivity.loadMessages();//然后开始加载历史消息

        }
    }

    @Override
    public void onDecodeMessage(int i, GotyeMessage mGotyeMessage) {
        super.onDecodeMessage(i, mGotyeMessage);
    }
}
