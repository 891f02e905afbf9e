/*
 * Confirm button for deleting a room session. The target at the stored position is cast to
 * GotyeRoom and left if currently joined; its session is then deleted, the list rebuilt and the
 * dialog closed.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

import com.gotye.api.GotyeRoom;

class DeleteSessionClickListener implements View.OnClickListener {
    final ConversationListFragment owner;
    final int position;

    DeleteSessionClickListener(ConversationListFragment conversationlistfragment, int i) {
        this.owner = conversationlistfragment;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        GotyeRoom mGotyeRoom = (GotyeRoom) owner.sessionAdapter.getTarget(position);
        if (owner.im.isInRoom(mGotyeRoom)) {
            owner.im.leaveRoom(mGotyeRoom);
        }
        owner.im.deleteSession(mGotyeRoom, false);
        owner.refreshOrLoad();
        owner.dismissDialog();
    }
}
