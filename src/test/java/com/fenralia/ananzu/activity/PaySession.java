/*
 * Prepares signed-in users for the wallet and contract tests by calling UserCenterApi directly and
 * storing the result in App_, so screens opened afterwards see that session. SMS codes are read
 * back from StubServer, so getAuthCode must run before the login or card binding that uses the
 * code. payPassword and certified fetch the user info again and store it, so App_ holds the state
 * after the change rather than the login result.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;

import server.StubServer;

/** Signs a new user in through the app's own API (SMS login), as the login screen does, for the wallet and contract tests. */
final class PaySession {

    private PaySession() {
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // App toasts are read from their msg view. A missing toast, a toast with no view, or a
        // view with no msg falls back to Robolectric's latest toast text, which can be null.
        if (t == null || t.getView() == null || t.getView().findViewById(com.fenralia.ananzu.R.id.msg) == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return String.valueOf(((android.widget.TextView) t.getView().findViewById(com.fenralia.ananzu.R.id.msg)).getText());
    }

    static AnanzuUserInfo login(String phone) {
        UserCenterApi api = UserCenterApi.getInstance();
        // The code is requested first so that StubServer holds one for this phone.
        api.getAuthCode(phone, 2002, null);
        AnanzuUserInfo info = api.login(0, phone, StubServer.lastSmsCode(phone), null);
        App_.getInstance().setUserInfo(info);
        return info;
    }

    /** Sets the pay password as the pay-password screen submits it, and refreshes the session. */
    static AnanzuUserInfo payPassword(AnanzuUserInfo info, String pwd) {
        UserCenterApi.getInstance().setPayPassword(info.getsToken(), pwd, null);
        info = UserCenterApi.getInstance().getUserinfo(info.getsToken());
        App_.getInstance().setUserInfo(info);
        return info;
    }

    /** Binds a card as the bind-card screen submits it (SMS code, bank, number). */
    static void bindCard(AnanzuUserInfo info, int bankId, String number) {
        // The code is sent to the user's mobile, and the same number goes to bindCard along with
        // that code.
        UserCenterApi.getInstance().getAuthCode(info.getsMobile(), 2008, null);
        UserCenterApi.getInstance().bindCard(info.getsToken(), info.getsRealName(), info.getsIdNumber(), bankId, number,
                info.getsMobile(), StubServer.lastSmsCode(info.getsMobile()));
    }

    /** Logs in and passes the real-name check (name and ID number), as the real-name screen submits them. */
    static AnanzuUserInfo certified(String phone) {
        AnanzuUserInfo info = login(phone);
        UserCenterApi.getInstance().setUserIdCard(info.getsToken(), "张三", "440301199001011234", "k", "jpg", null);
        info = UserCenterApi.getInstance().getUserinfo(info.getsToken());
        App_.getInstance().setUserInfo(info);
        return info;
    }
}
