/*
 * Callback for the last-notification request. It ignores the result code and shows the returned
 * message on the fragment's activity.
 */
package com.fenralia.ananzu.chat;

import android.app.Activity;

import com.fenralia.api.ResultCallback;

class LastNotificationCallback implements ResultCallback {
    final ConversationListFragment owner;

    LastNotificationCallback(ConversationListFragment conversationlistfragment) {
        this.owner = conversationlistfragment;
    }

    @Override
    public void onResult(int result, String message) {
        owner.showActivityMessage((Activity)owner.activity, message);
    }
}
