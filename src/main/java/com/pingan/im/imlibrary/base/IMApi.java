/*
 * A single shared facade over GotyeAPI: almost every method forwards its arguments to one GotyeAPI
 * instance and returns that call's result unchanged. The few that add logic are getTalkingPower,
 * which scales the talk volume, setIMUserInfo, which edits the login user before submitting it,
 * logout, which clears the image cache first, and getUserNickName, which looks up a user by id.
 * Callers obtain the object through getInstance, which creates it on first use.
 */
package com.pingan.im.imlibrary.base;

import android.content.Context;

import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeGroup;
import com.gotye.api.GotyeMedia;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.gotye.api.GotyeUserGender;
import com.gotye.api.WhineMode;
import com.pingan.im.imlibrary.util.IMImageCache;

import java.util.List;

public final class IMApi
{
    /**
     * Created lazily by getInstance on the first call and reused afterward.
     */
    private static IMApi mInstance = null;

    /**
     * Captured once from GotyeAPI.getInstance when this object is built; every forwarding method
     * uses it.
     */
    private GotyeAPI api = GotyeAPI.getInstance();

    public static IMApi getInstance()
    {
        if (mInstance == null) {
            mInstance = new IMApi();
        }
        return mInstance;
    }

    @SuppressWarnings("PMD.MethodNamingConventions")
    public int init(Context context, String appKey)
    {
        // Returns GotyeAPI's init result unchanged; this wrapper does not check it.
        return api.init(context, appKey);
    }

    public int login(String userId, String password)
    {
        return api.login(userId, password);
    }

    public void initIflySpeechRecognition()
    {
        api.initIflySpeechRecognition();
    }

    public void beginReceiveOfflineMessage()
    {
        api.beginReceiveOfflineMessage();
    }

    public void addListener(GotyeDelegate delegate)
    {
        api.addListener(delegate);
    }

    public void removeListener(GotyeDelegate delegate)
    {
        api.removeListener(delegate);
    }

    public GotyeUser getLoginUser()
    {
        return api.getLoginUser();
    }

    public int sendMessage(GotyeMessage message)
    {
        return api.sendMessage(message);
    }

    public void deleteMessage(GotyeMessage message)
    {
        api.deleteMessage(message);
    }

    public GotyeMessage getLastMessage(GotyeChatTarget target)
    {
        return api.getLastMessage(target);
    }

    public GotyeUser getUserDetail(GotyeChatTarget target, boolean needRefresh)
    {
        // needRefresh is passed straight through; getUserNickName calls this method with it set to
        // false.
        return api.getUserDetail(target, needRefresh);
    }

    public int getUnreadMessageCount(GotyeChatTarget target)
    {
        return api.getUnreadMessageCount(target);
    }

    public void deleteSession(GotyeChatTarget target, boolean deleteMessage)
    {
        api.deleteSession(target, deleteMessage);
    }

    public List<GotyeChatTarget> getSessionList()
    {
        return api.getSessionList();
    }

    public int isOnline()
    {
        return api.isOnline();
    }

    public int getTotalUnreadMessageCount()
    {
        return api.getTotalUnreadMessageCount();
    }

    public int getUnreadNotifyCount()
    {
        return api.getUnreadNotifyCount();
    }

    public void markMessagesAsRead(GotyeChatTarget target,boolean ismessage)
    {
        api.markMessagesAsRead(target,ismessage);
    }

    public List<GotyeUser> getLocalFriendList()
    {
        return api.getLocalFriendList();
    }

    public void downloadMediaInMessage(GotyeMessage message)
    {
        api.downloadMediaInMessage(message);
    }

    public List<GotyeMessage> getMessageList(GotyeChatTarget target, boolean withExtern)
    {
        return api.getMessageList(target,withExtern);
    }

    public void reqModifyUserInfo(GotyeUser user, String newNickName)
    {
        api.reqModifyUserInfo(user, newNickName);
    }

    public void activeSession(GotyeChatTarget target)
    {
        api.activeSession(target);
    }

    public int startTalk(GotyeChatTarget target, WhineMode mode,boolean asResult, int maxLength)
    {
        // mode, asResult and maxLength reach GotyeAPI.startTalk unchanged, and its result code is
        // returned as is.
        return api.startTalk(target, mode,asResult, maxLength);
    }

    public void stopTalk()
    {
        api.stopTalk();
    }

    public int getTalkingPower()
    {
        int power=api.getTalkingPower();
        // Integer division truncates: a raw power of 149 becomes 2 and 49 becomes 0, so the result
        // moves in steps of 50 raw units.
        power=power/50;
        return power;
    }

    public void deactiveSession(GotyeChatTarget target)
    {
        api.deactiveSession(target);
    }

    /**
     * 设置个人信息
     *
     * @param nickname 昵称
     * @param gender   性别
     */
    public void setIMUserInfo(String userId, String nickname, String gender)
    {
        // Changes are made on the object getLoginUser returns, then that same object is submitted
        // through reqModifyUserInfo.
        GotyeUser loginUser = getLoginUser();
        loginUser.setNickname(nickname);
        // Only the exact strings "男" and "女" select Male and Femal; null or any other text sets
        // NotSet.
        if ("男".equals(gender)) {
            loginUser.setGender(GotyeUserGender.Male);
        } else if ("女".equals(gender)) {
            loginUser.setGender(GotyeUserGender.Femal);
        } else {
            loginUser.setGender(GotyeUserGender.NotSet);
        }
        reqModifyUserInfo(loginUser, userId);
    }

    public void logout()
    {
        // Clears the shared image cache before forwarding logout, so cached images do not outlive
        // the session.
        IMImageCache.getInstance().clear();
        api.logout();
    }

    public String getUserNickName(String userId)
    {
        // Builds a user object from the id alone and requests details with needRefresh set to
        // false, then reads the nickname from the returned user.
        GotyeUser user = new GotyeUser(userId);
        return IMApi.getInstance().getUserDetail(user, false).getNickname();
    }

    public void downloadMedia(GotyeMedia media)
    {
        api.downloadMedia(media);
    }

    public void reqAddFriend(GotyeUser user){
        api.reqAddFriend(user);
    }

    public void reqFriendList()
    {
        api.reqFriendList();
    }

    public void reqRemoveFriend(GotyeUser user)
    {
        api.reqRemoveFriend(user);
    }

    public int enterRoom(GotyeRoom room)
    {
        return api.enterRoom(room);
    }

    public void leaveRoom(GotyeRoom room)
    {
        api.leaveRoom(room);
    }

    public GotyeRoom getRoomDetail(GotyeRoom room)
    {
        return api.getRoomDetail(room);
    }

    public void reqRoomList(int roomType)
    {
        api.reqRoomList(roomType);
    }
    public void reqGroupList()
    {
        api.reqGroupList();
    }

    public void reqJoinGroup(GotyeGroup group,String info)
    {
        api.reqJoinGroup(group,info);
    }

    /**
     * Forwards to joinGroup, unlike reqJoinGroup, which also sends an info string.
     */
    public void JoinGroup(GotyeGroup group)
    {
        api.joinGroup(group);
    }

    public boolean isInRoom(GotyeRoom room)
    {
        return api.isInRoom(room);
    }

}
