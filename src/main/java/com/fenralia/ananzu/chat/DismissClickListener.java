/*
 * Cancel button for the contact-deletion dialog; it only asks the conversation list fragment to
 * close the dialog.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {
    final ConversationListFragment owner;

    DismissClickListener(ConversationListFragment conversationlistfragment) {
        this.owner = conversationlistfragment;
    }

    @Override
    public void onClick(View v) {
        owner.dismissDialog();
    }
}
