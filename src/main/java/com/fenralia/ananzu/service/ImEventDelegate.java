/*
 * Turns IM SDK callbacks into notification text for the owning IMService and refreshes cached user
 * data when profile results come in. Chat messages and group invitations both end in
 * service.showNewMessageNotification. Message text looks up the sender's nickname through
 * service.imApi, which IMService sets in onCreate before registering this delegate.
 */
package com.fenralia.ananzu.service;

import android.text.TextUtils;

import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeGroup;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeMessageType;
import com.gotye.api.GotyeNotify;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.logging.core.util.ImLogger;
import com.pingan.im.imlibrary.util.IMUtil;
import com.fenralia.ananzu.util.ImUserHelper;

/**
 * Im event delegate
 */
class ImEventDelegate extends GotyeDelegate {
    final IMService service;

    ImEventDelegate(IMService service) {
        this.service = service;
    }

    @Override
    public void onReceiveMessage(GotyeMessage message) {
        String msg = "";
        // A text message shows nickname:text, so nickname "nick" and text "hi" give "nick:hi".
        // Other types show the nickname followed by a fixed phrase for image, audio, custom data
        // or any other message.
        if (message.getType() == GotyeMessageType.GotyeMessageTypeText) {
            msg = service.imApi.getUserNickName(message.getSender().getName())+ ":" + message.getText();

        } else if (message.getType() == GotyeMessageType.GotyeMessageTypeImage) {
            msg = service.imApi.getUserNickName(message.getSender().getName()) + "发来了一条图片消息";
        } else if (message.getType() == GotyeMessageType.GotyeMessageTypeAudio) {
            msg = service.imApi.getUserNickName(message.getSender().getName()) + "发来了一条语音消息";
        } else if (message.getType() == GotyeMessageType.GotyeMessageTypeUserData) {
            msg = service.imApi.getUserNickName(message.getSender().getName()) + "发来了一条自定义消息";
        } else {
            msg = service.imApi.getUserNickName(message.getSender().getName()) + "发来了一条信息";
        }
        // Group messages are passed on unless the group is set to do-not-disturb, room messages
        // get no notification, and any other receiver, such as a single user, is passed on.
        if (message.getReceiver() instanceof GotyeGroup) {
            if (!IMUtil.isGroupDontdisturb(message.getReceiver().getId()))
                service.showNewMessageNotification(msg);

        } else if (message.getReceiver() instanceof GotyeRoom) {

        } else {
            service.showNewMessageNotification(msg);
        }
    }
    @Override
    public void onGetProfile(int code, GotyeUser user) {
        super.onGetProfile(code, user);
        // Code 0 is the success case; any other code changes nothing here.
        if(code==0){
            ImUserHelper.refreshAvatarCache(user);
            ImUserHelper.syncNicknameFromUserInfo();
        }
    }
    @Override
    public void onModifyUserInfo (int code,GotyeUser user){
        super.onModifyUserInfo(code, user);
        if (code == 0) {
            // After a profile change only the avatar cache is refreshed; the nickname is not
            // synced as it is in onGetProfile.
            ImUserHelper.refreshAvatarCache(user);

        }

    }
    @Override
    public void onReceiveNotify(GotyeNotify notify) {
        String groupName = "";
        String msg = notify.getSender().getName() + "邀请您加入群[";
        // Falls back to the group id when the group's name is empty: sender "a" and a nameless
        // group with id 5 give "a邀请您加入群[5]".
        if (!TextUtils.isEmpty(notify.getFrom().getName())) {
            groupName = notify.getFrom().getName();
            msg += groupName + "]";
        } else {
            msg += notify.getFrom().getId() + "]";
        }
        service.showNewMessageNotification(msg);
    }

    @Override
    public void onLogin(int code, GotyeUser user) {
        // Login results are only logged here; the login itself is started by
        // IMService.onStartCommand.
        ImLogger.log("service on login");
    }
}
