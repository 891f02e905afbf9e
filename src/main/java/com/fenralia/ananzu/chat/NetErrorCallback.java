package com.fenralia.ananzu.chat;

import com.fenralia.api.ResultCallback;

/**
 * Toasts the second argument; the code is not read.
 */
class NetErrorCallback implements ResultCallback {
    final ChatFragment fragment;

    NetErrorCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int errorCode, String resultObject) {
        this.fragment.showToast(this.fragment.activity, resultObject);
    }
}
