// Stand-in for Gotye IM's GotyeAPI: an in-memory IM server for one run (users, friends, sessions, rooms, messages) that answers through GotyeDelegate callbacks on the main thread.
package com.gotye.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class GotyeAPI {

    /** Result codes: done; done later, with a callback; nobody logged in; media file missing. */
    private static final int CODE_OK = 0;
    private static final int CODE_WAITING = 1;
    private static final int CODE_NOT_LOGGED_IN = 2;
    private static final int CODE_NOT_FOUND = 3;
    /** Rooms per page of reqRoomList; each reply holds all pages up to the one asked for. */
    private static final int ROOM_PAGE_SIZE = 16;
    /** Capacity of a room first seen (rooms come into being when first referred to). */
    private static final int ROOM_CAPACITY = 500;
    /** A fetch from the server answers after this round trip (ms), so a caller that fetches again on every answer polls instead of spinning. */
    private static final long ROUND_TRIP_MS = 100;

    private static GotyeAPI instance;

    /** What the server keeps for one user. */
    private static final class Account {
        /** Messages by conversation key, oldest first. */
        final Map<String, List<GotyeMessage>> history = new HashMap<>();
        /** Conversations by key, least recent first. */
        final LinkedHashMap<String, GotyeChatTarget> sessions = new LinkedHashMap<>();
        final Set<String> friends = new LinkedHashSet<>();
        /** Messages received while not logged in. */
        final List<GotyeMessage> offline = new ArrayList<>();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<GotyeDelegate> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, GotyeUser> users = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<Long, GotyeRoom> rooms = new LinkedHashMap<>();
    private final Map<Long, Set<String>> roomMembers = new HashMap<>();

    private Context context;
    private GotyeUser loginUser;
    private String activeKey;
    private boolean receiveOffline;
    private GotyeChatTarget talkTarget;
    private long talkStart;
    private int talkMaxLength;
    private Runnable playEnd;

    public static synchronized GotyeAPI getInstance() {
        if (instance == null) {
            instance = new GotyeAPI();
        }
        return instance;
    }

    /**
     * The app key is ignored in this stub; the Gotye SDK uses it to identify the app to its
     * server.
     */
    public int init(Context context, String appKey) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
        return CODE_OK;
    }

    /** Speech recognition of voice needs a recogniser this machine does not have. */
    public void initIflySpeechRecognition() {
    }

    /** From now on, messages received while logged out are handed over at login. */
    public void beginReceiveOfflineMessage() {
        receiveOffline = true;
    }

    public void addListener(GotyeDelegate delegate) {
        if (!listeners.contains(delegate)) {
            listeners.add(delegate);
        }
    }

    public void removeListener(GotyeDelegate delegate) {
        listeners.remove(delegate);
    }

    // ---- login ----

    /** Any name is an account; it is created on first login. */
    public int login(String name, String password) {
        final GotyeUser user = user(name);
        user.gotDetail = true;
        loginUser = user;
        activeKey = null;
        post(d -> d.onLogin(CODE_OK, user));
        post(d -> d.onGetProfile(CODE_OK, user));
        Account account = account(name);
        if (receiveOffline) {
            for (final GotyeMessage message : account.offline) {
                post(d -> d.onReceiveMessage(message));
            }
        }
        account.offline.clear();
        return CODE_OK;
    }

    public void logout() {
        stopPlay();
        loginUser = null;
        activeKey = null;
        talkTarget = null;
        post(d -> d.onLogout(CODE_OK));
    }

    /** 1 when logged in, else 0. */
    public int isOnline() {
        return loginUser != null ? 1 : 0;
    }

    public GotyeUser getLoginUser() {
        return loginUser;
    }

    // ---- users and friends ----

    /** The known details of a user; with refresh, they are fetched again and reported in onGetUserDetail. */
    public GotyeUser getUserDetail(GotyeChatTarget target, boolean refresh) {
        final GotyeUser user = user(target.getName());
        if (refresh) {
            mainHandler.postDelayed(() -> {
                user.gotDetail = true;
                dispatch(d -> d.onGetUserDetail(CODE_OK, user));
            }, ROUND_TRIP_MS);
        }
        return user;
    }

    /** Saves nickname and gender of the given user, and the image at iconPath (when it is a file) as the icon. */
    public void reqModifyUserInfo(GotyeUser forModify, String iconPath) {
        if (loginUser == null) {
            post(d -> d.onModifyUserInfo(CODE_NOT_LOGGED_IN, forModify));
            return;
        }
        final GotyeUser user = user(forModify.getName());
        user.nickname = forModify.nickname;
        user.gender = forModify.gender;
        if (iconPath != null && new File(iconPath).isFile()) {
            user.icon = new GotyeMedia(iconPath, 0);
        }
        post(d -> d.onModifyUserInfo(CODE_OK, user));
    }

    public List<GotyeUser> getLocalFriendList() {
        List<GotyeUser> friends = new ArrayList<>();
        if (loginUser != null) {
            for (String name : account(loginUser.getName()).friends) {
                friends.add(user(name));
            }
        }
        return friends;
    }

    public void reqFriendList() {
        final List<GotyeUser> friends = getLocalFriendList();
        final int code = loginUser != null ? CODE_OK : CODE_NOT_LOGGED_IN;
        post(d -> d.onGetFriendList(code, friends));
    }

    public void reqAddFriend(GotyeUser friend) {
        final GotyeUser user = user(friend.getName());
        final int code = loginUser != null ? CODE_OK : CODE_NOT_LOGGED_IN;
        if (loginUser != null) {
            account(loginUser.getName()).friends.add(user.getName());
        }
        post(d -> d.onAddFriend(code, user));
    }

    public void reqRemoveFriend(GotyeUser friend) {
        final GotyeUser user = user(friend.getName());
        final int code = loginUser != null ? CODE_OK : CODE_NOT_LOGGED_IN;
        if (loginUser != null) {
            account(loginUser.getName()).friends.remove(user.getName());
        }
        post(d -> d.onRemoveFriend(code, user));
    }

    boolean isFriend(String name) {
        return loginUser != null && account(loginUser.getName()).friends.contains(name);
    }

    // ---- messages and sessions ----

    /**
     * Stores the message with its sender and its receivers (the user, or everyone in the room),
     * reports onSendMessage to the sender and onReceiveMessage to a receiver who is logged in;
     * a receiver who is not gets it at the next login.
     */
    public int sendMessage(final GotyeMessage message) {
        if (loginUser == null) {
            message.status = GotyeMessageStatus.GotyeMessageStatusSendingFailed;
            post(d -> d.onSendMessage(CODE_NOT_LOGGED_IN, message));
            return CODE_NOT_LOGGED_IN;
        }
        String senderName = message.getSender().getName();
        GotyeChatTarget receiver = message.getReceiver();
        message.status = GotyeMessageStatus.GotyeMessageStatusSending;
        message.date = System.currentTimeMillis() / 1000L;
        store(account(senderName), canonical(receiver), message);

        List<String> receivers = new ArrayList<>();
        if (receiver instanceof GotyeRoom) {
            receivers.addAll(members(receiver.getId()));
        } else if (receiver instanceof GotyeUser) {
            receivers.add(receiver.getName());
        }
        receivers.remove(senderName);
        for (String name : receivers) {
            final GotyeMessage copy = message.copyForReceiver();
            GotyeChatTarget conversation = receiver instanceof GotyeUser ? user(senderName) : canonical(receiver);
            boolean online = loginUser != null && name.equals(loginUser.getName());
            if (online && conversation.key().equals(activeKey) && !isVoice(copy)) {
                copy.status = GotyeMessageStatus.GotyeMessageStatusRead;
            }
            store(account(name), conversation, copy);
            if (online) {
                post(d -> d.onReceiveMessage(copy));
            } else {
                account(name).offline.add(copy);
            }
        }
        if (loginUser.getName().equals(senderName)) {
            mainHandler.post(() -> {
                message.status = GotyeMessageStatus.GotyeMessageStatusSent;
                dispatch(d -> d.onSendMessage(CODE_OK, message));
            });
        } else {
            message.status = GotyeMessageStatus.GotyeMessageStatusSent;
        }
        return CODE_OK;
    }

    public void deleteMessage(GotyeMessage message) {
        if (loginUser != null) {
            for (List<GotyeMessage> messages : account(loginUser.getName()).history.values()) {
                messages.remove(message);
            }
        }
    }

    /** The stored conversation, oldest first; with loadMore, the server's answer also comes in onGetMessageList. */
    public List<GotyeMessage> getMessageList(GotyeChatTarget target, boolean loadMore) {
        final List<GotyeMessage> messages = new ArrayList<>(history(target));
        if (loadMore) {
            post(d -> d.onGetMessageList(CODE_OK, messages));
        }
        return messages;
    }

    public GotyeMessage getLastMessage(GotyeChatTarget target) {
        List<GotyeMessage> messages = history(target);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Conversations of the logged-in user, most recent first. */
    public List<GotyeChatTarget> getSessionList() {
        List<GotyeChatTarget> sessions = new ArrayList<>();
        if (loginUser != null) {
            sessions.addAll(account(loginUser.getName()).sessions.values());
            Collections.reverse(sessions);
        }
        return sessions;
    }

    public void deleteSession(GotyeChatTarget target, boolean deleteMessages) {
        if (loginUser != null) {
            Account account = account(loginUser.getName());
            account.sessions.remove(target.key());
            if (deleteMessages) {
                account.history.remove(target.key());
            }
        }
    }

    /** Marks the conversation as open: what is in it and what arrives in it counts as read (voice once played). */
    public void activeSession(GotyeChatTarget target) {
        activeKey = target.key();
        markMessagesAsRead(target, false);
    }

    public void deactiveSession(GotyeChatTarget target) {
        if (target.key().equals(activeKey)) {
            activeKey = null;
        }
    }

    /** Marks the conversation's received messages read; voice messages too when includeVoice. */
    public void markMessagesAsRead(GotyeChatTarget target, boolean includeVoice) {
        for (GotyeMessage message : history(target)) {
            if (message.status == GotyeMessageStatus.GotyeMessageStatusUnread && (includeVoice || !isVoice(message))) {
                message.status = GotyeMessageStatus.GotyeMessageStatusRead;
            }
        }
    }

    public int getUnreadMessageCount(GotyeChatTarget target) {
        return countUnread(history(target));
    }

    public int getTotalUnreadMessageCount() {
        int count = 0;
        if (loginUser != null) {
            for (List<GotyeMessage> messages : account(loginUser.getName()).history.values()) {
                count += countUnread(messages);
            }
        }
        return count;
    }

    /** Notifications are group invitations, and no one in this run can send one. */
    public int getUnreadNotifyCount() {
        return 0;
    }

    // ---- media ----

    public void downloadMedia(final GotyeMedia media) {
        media.status = GotyeMedia.Status.MEDIA_STATUS_DOWNLOADING;
        mainHandler.post(() -> {
            final int code = finishDownload(media);
            dispatch(d -> d.onDownloadMedia(code, media));
        });
    }

    public void downloadMediaInMessage(final GotyeMessage message) {
        final GotyeMedia media = message.getMedia();
        if (media != null) {
            media.status = GotyeMedia.Status.MEDIA_STATUS_DOWNLOADING;
        }
        mainHandler.post(() -> {
            final int code = media == null ? CODE_NOT_FOUND : finishDownload(media);
            dispatch(d -> d.onDownloadMediaInMessage(code, message));
        });
    }

    // ---- voice ----

    /** Starts recording a voice message for the target; there is no microphone, so the recording is silent. */
    public int startTalk(final GotyeChatTarget target, WhineMode mode, final boolean asResult, final int maxLength) {
        if (loginUser == null) {
            return CODE_NOT_LOGGED_IN;
        }
        talkTarget = target;
        talkStart = System.currentTimeMillis();
        talkMaxLength = maxLength;
        post(d -> d.onStartTalk(CODE_OK, asResult, maxLength, target));
        return CODE_OK;
    }

    /** Input level while recording; silence. */
    public int getTalkingPower() {
        return 0;
    }

    /** Ends the recording and hands the voice message (a file path and a length) to onStopTalk, unsent. */
    public void stopTalk() {
        if (talkTarget == null || loginUser == null) {
            return;
        }
        int length = (int) Math.min(System.currentTimeMillis() - talkStart, talkMaxLength);
        File dir = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        GotyeMessage recorded = null;
        try {
            if (file.isFile() || file.createNewFile()) {
                recorded = new GotyeMessage(loginUser, talkTarget, GotyeMessageType.GotyeMessageTypeAudio, "",
                        new GotyeMedia(file.getPath(), length));
            }
        } catch (IOException e) {
            recorded = null;
        }
        talkTarget = null;
        final GotyeMessage message = recorded;
        post(d -> d.onStopTalk(message != null ? CODE_OK : CODE_NOT_FOUND, message, false));
    }

    /** Plays a voice message for its length (no sound here), reporting onPlayStart and onPlayStop. */
    public int playMessage(final GotyeMessage message) {
        if (message.getMedia() == null || !message.getMedia().exists()) {
            return CODE_NOT_FOUND;
        }
        stopPlay();
        if (message.status == GotyeMessageStatus.GotyeMessageStatusUnread) {
            message.status = GotyeMessageStatus.GotyeMessageStatusRead;
        }
        post(d -> d.onPlayStart(CODE_OK, message));
        playEnd = new Runnable() {
            @Override
            public void run() {
                if (playEnd == this) {
                    playEnd = null;
                    dispatch(d -> d.onPlayStop(CODE_OK));
                }
            }
        };
        mainHandler.postDelayed(playEnd, message.getMedia().getDuration());
        return CODE_OK;
    }

    /** Stops the playing voice; the stop goes to the listeners registered now. */
    public void stopPlay() {
        if (playEnd != null) {
            mainHandler.removeCallbacks(playEnd);
            playEnd = null;
            final List<GotyeDelegate> now = new ArrayList<>(listeners);
            mainHandler.post(() -> {
                for (GotyeDelegate d : now) {
                    d.onPlayStop(CODE_OK);
                }
            });
        }
    }

    // ---- rooms ----

    /** Returns 0 when already in the room; otherwise enters it and reports onEnterRoom. */
    public int enterRoom(GotyeRoom room) {
        if (loginUser == null) {
            return CODE_NOT_LOGGED_IN;
        }
        final GotyeRoom known = canonicalRoom(room);
        if (!members(known.getId()).add(loginUser.getName())) {
            return CODE_OK;
        }
        post(d -> d.onEnterRoom(CODE_OK, known));
        return CODE_WAITING;
    }

    public void leaveRoom(GotyeRoom room) {
        final GotyeRoom known = canonicalRoom(room);
        final int code = loginUser != null ? CODE_OK : CODE_NOT_LOGGED_IN;
        if (loginUser != null) {
            members(known.getId()).remove(loginUser.getName());
        }
        post(d -> d.onLeaveRoom(code, known));
    }

    public boolean isInRoom(GotyeRoom room) {
        return loginUser != null && members(room.getId()).contains(loginUser.getName());
    }

    /** The room as known here; a room never entered has capacity 0. */
    public GotyeRoom getRoomDetail(GotyeRoom room) {
        GotyeRoom known = rooms.get(room.getId());
        return known != null ? known : room;
    }

    /** Reports in onGetRoomList the rooms of pages 0 to pageIndex and the rooms the user is in. */
    public void reqRoomList(final int pageIndex) {
        List<GotyeRoom> all = new ArrayList<>(rooms.values());
        final List<GotyeRoom> listed = new ArrayList<>(all.subList(0, Math.min(all.size(), (pageIndex + 1) * ROOM_PAGE_SIZE)));
        final List<GotyeRoom> entered = new ArrayList<>();
        for (GotyeRoom room : all) {
            if (isInRoom(room)) {
                entered.add(room);
            }
        }
        post(d -> d.onGetRoomList(CODE_OK, pageIndex, listed, entered));
    }

    // ---- groups: no one in this run creates a group and no listener takes group results ----

    public void reqGroupList() {
    }

    /**
     * Does nothing in this stub, where the Gotye SDK sends the join request to its server.
     */
    public void reqJoinGroup(GotyeGroup group, String message) {
    }

    public void joinGroup(GotyeGroup group) {
    }

    // ---- store ----

    private GotyeUser user(String name) {
        GotyeUser user = users.get(name);
        if (user == null) {
            user = new GotyeUser(name);
            users.put(name, user);
        }
        return user;
    }

    private Account account(String name) {
        Account account = accounts.get(name);
        if (account == null) {
            account = new Account();
            accounts.put(name, account);
        }
        return account;
    }

    private GotyeRoom canonicalRoom(GotyeRoom room) {
        GotyeRoom known = rooms.get(room.getId());
        if (known == null) {
            known = room;
            known.capacity = ROOM_CAPACITY;
            rooms.put(room.getId(), known);
        }
        return known;
    }

    private GotyeChatTarget canonical(GotyeChatTarget target) {
        if (target instanceof GotyeUser) {
            return user(target.getName());
        }
        return target instanceof GotyeRoom ? canonicalRoom((GotyeRoom) target) : target;
    }

    private Set<String> members(long roomId) {
        Set<String> members = roomMembers.get(roomId);
        if (members == null) {
            members = new LinkedHashSet<>();
            roomMembers.put(roomId, members);
        }
        return members;
    }

    private void store(Account account, GotyeChatTarget conversation, GotyeMessage message) {
        List<GotyeMessage> messages = account.history.get(conversation.key());
        if (messages == null) {
            messages = new ArrayList<>();
            account.history.put(conversation.key(), messages);
        }
        if (!messages.contains(message)) {
            messages.add(message);
        }
        account.sessions.remove(conversation.key());
        account.sessions.put(conversation.key(), conversation);
    }

    private List<GotyeMessage> history(GotyeChatTarget target) {
        if (loginUser == null) {
            return Collections.emptyList();
        }
        List<GotyeMessage> messages = account(loginUser.getName()).history.get(target.key());
        return messages != null ? messages : Collections.<GotyeMessage>emptyList();
    }

    private static int countUnread(List<GotyeMessage> messages) {
        int count = 0;
        for (GotyeMessage message : messages) {
            if (message.status == GotyeMessageStatus.GotyeMessageStatusUnread) {
                count++;
            }
        }
        return count;
    }

    private static boolean isVoice(GotyeMessage message) {
        return message.getType() == GotyeMessageType.GotyeMessageTypeAudio;
    }

    private static int finishDownload(GotyeMedia media) {
        boolean found = media.exists();
        media.status = found ? GotyeMedia.Status.MEDIA_STATUS_DOWNLOADED : GotyeMedia.Status.MEDIA_STATUS_DOWNLOAD_FAILED;
        return found ? CODE_OK : CODE_NOT_FOUND;
    }

    /** Calls every listener registered when the call runs, after the current call has returned. */
    private void post(final Consumer<GotyeDelegate> call) {
        mainHandler.post(() -> dispatch(call));
    }

    private void dispatch(Consumer<GotyeDelegate> call) {
        for (GotyeDelegate delegate : listeners) {
            call.accept(delegate);
        }
    }
}
