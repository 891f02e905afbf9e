/*
 * Reports the outcome of a chat request by handing its message to ChatFragment.showToast, with the
 * fragment's activity as the toast context.
 */
package com.fenralia.ananzu.chat;

import com.fenralia.api.ResultCallback;

/**
 * Toasts errorMessage; the error code is not read.
 */
class ChatIdCallback implements ResultCallback {
    final ChatFragment fragment;

    ChatIdCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int error, String errorMessage) {
        this.fragment.showToast(this.fragment.activity, errorMessage);
    }
}
