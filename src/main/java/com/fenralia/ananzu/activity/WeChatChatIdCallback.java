/*
 * Result callback handed by WeChatMainActivityBase to AnanzuApi.getUserChatID; it keeps a
 * reference to that activity.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.api.ResultCallback;

class WeChatChatIdCallback implements ResultCallback {

    final WeChatMainActivityBase activity;

    WeChatChatIdCallback(WeChatMainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String message) {
    }
}
