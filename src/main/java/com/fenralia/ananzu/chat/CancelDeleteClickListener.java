/*
 * Cancel button for the room-session deletion dialog; it only asks the owning conversation list
 * fragment to close the dialog.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class CancelDeleteClickListener implements View.OnClickListener {
    final ConversationListFragment owner;

    CancelDeleteClickListener(ConversationListFragment conversationlistfragment) {
        this.owner = conversationlistfragment;
    }

    @Override
    public void onClick(View v) {
        owner.dismissDialog();
    }
}
