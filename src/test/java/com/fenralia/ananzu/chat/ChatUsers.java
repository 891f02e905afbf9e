/*
 * Supports the chat tests. signUp and signIn create users through the app's SMS login against
 * StubServer. peer and says act as another person's device on the IM side, and shows searches a
 * view tree for a text. newImServer has to run before a test's first IM call for its reset to
 * apply to that test.
 */
package com.fenralia.ananzu.chat;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;

import java.lang.reflect.Field;

import server.StubServer;

/**
 * Test setup for the chat jobs: users signed up through the app's own login API, and other people's
 * devices acting on the IM stand-in. The stand-in keeps its users for the whole JVM while the
 * backend (and so the chat ids it hands out) is new for each test, so each test starts on a new IM server,
 * and with the chat kind a fresh app process has.
 */
public final class ChatUsers {

    private ChatUsers() {
    }

    /**
     * Resets only the chat kind and the static fields of GotyeAPI and IMApi whose type is that
     * same class, i.e. their held instances; every other static keeps its value.
     */
    public static void newImServer() throws Exception {
        ChatFragment.chatType = 0;
        for (Class<?> c : new Class<?>[]{GotyeAPI.class, IMApi.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    // The fields are not public, so access is forced before writing null.
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** Signs up (SMS login) and returns the user as the server gives it, chat id included. */
    public static AnanzuUserInfo signUp(String phone) {
        // Asks for a code with type 2002, as the app does, so that StubServer records one for this
        // phone.
        UserCenterApi.getInstance().getAuthCode(phone, 2002, null);
        // Login mode 0 with the recorded SMS code and no password.
        return UserCenterApi.getInstance().login(0, phone, StubServer.lastSmsCode(phone), null);
    }

    /** Signs up and makes this the app's user. */
    public static AnanzuUserInfo signIn(String phone) {
        AnanzuUserInfo info = signUp(phone);
        App_.getInstance().setUserInfo(info);
        return info;
    }

    /** Another person's device has set their IM nickname (in the IM stand-in's user store). */
    public static GotyeUser peer(AnanzuUserInfo info, String nickname) {
        // The nickname is set on the detail object the IM store returns for the peer's chat id.
        GotyeAPI.getInstance().getUserDetail(new GotyeUser(info.getsWeChatID()), false).setNickname(nickname);
        // A new GotyeUser carrying only the id; the nickname is kept in the store, not in this
        // object.
        return new GotyeUser(info.getsWeChatID());
    }

    /** Another person's device sends a text to the app's user. */
    public static void says(GotyeUser peer, String text) {
        // The sender is the peer and the receiver is the app's current user, so signIn must have
        // run first.
        IMApi.getInstance().sendMessage(GotyeMessage.createTextMessage(peer,
                new GotyeUser(App_.getInstance().getUserInfo().getsWeChatID()), text));
    }

    /** Whether a view under root shows the text (snackbars and dialogs included, when root is their window). */
    public static boolean shows(android.view.View root, String text) {
        // Matches only the whole text exactly; buttons and edit texts are TextViews too, so they
        // count.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return true;
        }
        // Depth-first, and it returns at the first match.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
