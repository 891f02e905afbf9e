/*
 * Confirm button for deleting a one-to-one session. It deletes the session at the stored position
 * with false as the flag, rebuilds the list and closes the dialog.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

import com.gotye.api.GotyeChatTarget;

class DeleteContactClickListener implements android.view.View.OnClickListener {
    final ConversationListFragment owner;
    final int position;

    DeleteContactClickListener(ConversationListFragment conversationlistfragment, int i) {
        this.owner = conversationlistfragment;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // The position is resolved at click time, against the adapter's contents at that moment.
        GotyeChatTarget movingObject = owner.sessionAdapter.getTarget(position);
        owner.im.deleteSession(movingObject, false);
        owner.refreshOrLoad();
        owner.dismissDialog();
    }
}
