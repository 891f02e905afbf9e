/*
 * Click listener that forwards every click, whatever view it came from, to the held activity's
 * openPeerChat.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ChatPageClickListener implements View.OnClickListener {

    final ChatPageActivity_ activity;

    ChatPageClickListener(ChatPageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPeerChat();
    }
}
