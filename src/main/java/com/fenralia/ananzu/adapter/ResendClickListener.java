/*
 * Click handler that passes its message to the chat adapter's OnMessageClickListener when one was
 * given. ChatMessageAdapter attaches it to the failure icon of the user's own image messages.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

import com.gotye.api.GotyeMessage;

class ResendClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final GotyeMessage message;

    ResendClickListener(ChatMessageAdapter adapter, GotyeMessage message) {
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
