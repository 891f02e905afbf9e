/*
 * Click listener bound to one message; it sends that message through the chat API and then closes
 * the dialog.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

import com.gotye.api.GotyeMessage;

class SendMessageClickListener implements View.OnClickListener {
    final ChatFragment fragment;
    final GotyeMessage message;

    SendMessageClickListener(ChatFragment fragment, GotyeMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        this.fragment.imApi.sendMessage(this.message);
        this.fragment.dismissDialog();
    }
}
