/*
 * Pull-to-refresh callback that makes the conversation list fragment fetch the notification again
 * and rebuild the session list.
 */
package com.fenralia.ananzu.chat;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ConversationListFragment owner;

    RefreshListener(ConversationListFragment conversationlistfragment) {
        this.owner = conversationlistfragment;
    }

    @Override
    public void onRefresh() {
        owner.loadConversations();
    }
}
