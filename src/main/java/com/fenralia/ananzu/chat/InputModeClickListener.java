/*
 * Forwards every click on its view to the owning ChatRoomFragment's toggleInputMode, holding only
 * that fragment reference.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class InputModeClickListener implements View.OnClickListener {

    final ChatRoomFragment owner;

    InputModeClickListener(ChatRoomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggleInputMode();
    }
}
