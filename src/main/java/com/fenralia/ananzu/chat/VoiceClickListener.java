/*
 * Forwards every click on its view to the owning ChatRoomFragment's showVoiceInput, holding only
 * that fragment reference.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class VoiceClickListener implements View.OnClickListener {

    final ChatRoomFragment owner;

    VoiceClickListener(ChatRoomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showVoiceInput();
    }
}
