/*
 * Relays IM SDK events to the conversation list fragment. Incoming messages refresh the list,
 * login-state events drive the empty-state panel, and friend removal deletes the matching session.
 * A one-to-one message sets waitingFriendDetail and requests the sender's detail. onGetUserDetail
 * then sends a friend request when the sender is neither a friend nor the logged-in user, and
 * clears the flag so only one request goes out per wait.
 */
package com.fenralia.ananzu.chat;

import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMedia;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;

class ConversationDelegate extends GotyeDelegate {
    final ConversationListFragment owner;

    ConversationDelegate(ConversationListFragment conversationlistfragment) {
        super();
        this.owner = conversationlistfragment;
    }

    @Override
    public void onDownloadMedia(int code, GotyeMedia media) {
        if (owner.sessionAdapter != null) {
            owner.sessionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onModifyUserInfo(int i, GotyeUser gotyeUser) {
    }

    @Override
    public void onGetUserDetail(int code, GotyeUser user) {
        if (code == 0) {
            // The pending flag ties this reply to a message check, so detail replies that arrive
            // while no check is pending never send friend requests.
            if (!user.isFriend() && owner.waitingFriendDetail && !user.getName().equals(owner.im.getLoginUser().getName()) && !ChatFragment.isRoomChat()) {
                owner.im.reqAddFriend(user);
                owner.waitingFriendDetail = false;
            } else if (user.getName().equals(owner.im.getLoginUser().getName())) {
            }
        }
    }

    @Override
    public void onReceiveMessage(GotyeMessage mGotyeMessage) {
        owner.refreshList();

        // Room messages need no friend check, so any pending wait is cancelled.
        if (ChatFragment.isRoomChat() || (mGotyeMessage.getReceiver() instanceof GotyeRoom)) {
            owner.waitingFriendDetail = false;
        } else {
            com.logging.core.util.ImLogger.log("received a message from " + mGotyeMessage.getSender().getName() + ", message type is " + mGotyeMessage.getType() + "message contant is " + mGotyeMessage.getText());
            GotyeUser user = new GotyeUser(mGotyeMessage.getSender().getName());
            owner.waitingFriendDetail = true;
            IMApi.getInstance().getUserDetail(user, true);
        }
    }

    @Override
    public void onLogout(int code) {
        // 0 shows the logged-out panel; the delegate is then detached and the host activity
        // finished.
        owner.updateEmptyState(0);//未登录
        if (owner.delegate != null) {
            owner.im.removeListener(owner.delegate);
            owner.activity.finish();
        }
    }

    @Override
    public void onLogin(int i, GotyeUser gotyeUser) {
        owner.updateEmptyState(1);//已登录
    }

    @Override
    public void onReconnecting(int i, GotyeUser gotyeUser) {
        owner.updateEmptyState(-1);//登录中
    }

    @Override
    public void onAddFriend(int code, GotyeUser user) {
        if (code == 0) {
            owner.waitingFriendDetail = false;
        }
    }

    @Override
    public void onRemoveFriend(int code, GotyeUser user) {
        if (code == 0) {
            // The removed friend's session is deleted with true as the flag, and the list is
            // rebuilt.
            owner.im.deleteSession(user, true);
            owner.refreshOrLoad();
        }
    }
}
