/*
 * Forwards every click on its view to the owning ChatRoomFragment's toggleMorePanel, holding only
 * that fragment reference.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class MoreClickListener implements View.OnClickListener {

    final ChatRoomFragment owner;

    MoreClickListener(ChatRoomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggleMorePanel();
    }
}
