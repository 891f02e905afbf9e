/*
 * BroadcastReceiver and click listener in one object. onReceive maps each of three actions to a
 * dialog or a toast on its BaseActivity. The dialog's confirm button gets this object as its
 * listener and calls logout2.
 */
package com.fenralia.ananzu.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * Shows BaseApi's broadcasts on the running screen: an expired login opens a dialog whose
 * confirm logs out into the login screen; no network and server errors become toasts.
 */
class ApiNoticeReceiver extends BroadcastReceiver implements View.OnClickListener {

    /**
     * These action strings are the ones BaseActivity's filter registers; SHOW_ERRORMSG also names
     * the message extra.
     */
    static final String TOKEN_ACTION = "com.ananzu.TOKEN_ACTION";
    static final String NETWORK_UNAVAILABLE = "com.ananzu.NetworkUnAvailable";
    static final String SHOW_ERRORMSG = "com.ananzu.SHOW_ERRORMSG";

    final BaseActivity activity;

    ApiNoticeReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TOKEN_ACTION.equals(action)) {
            // One-button dialog; repeated broadcasts of the same notice show it once.
            activity.dialogManager.showDialog(activity, "提示", "您的登录已失效，请重新登录", this);
        } else if (NETWORK_UNAVAILABLE.equals(action)) {
            activity.showColoredToast(activity, "网络不可用，请检查网络设置");
        } else if (SHOW_ERRORMSG.equals(action)) {
            String message = intent.getStringExtra(SHOW_ERRORMSG);
            // A missing or empty extra shows nothing.
            if (!TextUtils.isEmpty(message)) {
                activity.showColoredToast(activity, message);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any click routed here logs out, whatever view it comes from.
        activity.logout2();
    }
}
