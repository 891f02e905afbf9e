/*
 * Result callback for the four-argument requestAuthCode: a nonzero code is reported with its
 * message to the helper's onAuthCodeFailed, so an AsyncAccountHelper handles it on the main
 * thread; a zero code is ignored.
 */
package com.fenralia.ananzu.util;

import android.app.Activity;

import com.fenralia.api.ResultCallback;
import com.melbetor.android.library.widget.TimerButton;

class AuthCodeCallback implements ResultCallback {

    final AccountHelper helper;
    final Activity activity;
    final TimerButton button;

    AuthCodeCallback(AccountHelper helper, Activity activity, TimerButton button) {
        this.helper = helper;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onResult(int i, String s) {
        if (i != 0) helper.onAuthCodeFailed(activity, button, s);
    }
}
