/*
 * Forwards a tap on a chat message to the adapter's OnMessageClickListener with that message,
 * doing nothing when no listener is set.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

import com.gotye.api.GotyeMessage;

class MessageClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final GotyeMessage message;

    MessageClickListener(ChatMessageAdapter adapter, GotyeMessage message) {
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
