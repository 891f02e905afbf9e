/*
 * Forwards every click on its view to the owning ChatRoomFragment's onPickImageClick, holding only
 * that fragment reference.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class PickImageClickListener implements View.OnClickListener {

    final ChatRoomFragment owner;

    PickImageClickListener(ChatRoomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onPickImageClick();
    }
}
