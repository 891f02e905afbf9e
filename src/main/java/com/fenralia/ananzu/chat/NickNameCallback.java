/*
 * Result callback that shows its second argument as a toast through the owning ChatFragment, for
 * every result code including success.
 */
package com.fenralia.ananzu.chat;

import com.fenralia.api.ResultCallback;

/**
 * Toasts the second argument; the code is not read.
 */
class NickNameCallback implements ResultCallback {
    final ChatFragment fragment;

    NickNameCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int errorCode, String resultObject) {
        this.fragment.showToast(this.fragment.activity, resultObject);
    }
}
