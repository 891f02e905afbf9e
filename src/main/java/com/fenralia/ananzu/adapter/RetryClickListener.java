/*
 * Same forwarding as ResendClickListener, attached by ChatMessageAdapter to the failure icon of
 * the user's own text and custom-data rows.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

import com.gotye.api.GotyeMessage;

class RetryClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final GotyeMessage message;

    RetryClickListener(ChatMessageAdapter adapter, GotyeMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMessageClick(message);
        }
    }
}
