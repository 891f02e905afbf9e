/*
 * Click listener that closes the chat fragment's dialog by calling dismissDialog.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    CloseClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.dismissDialog();
    }
}
