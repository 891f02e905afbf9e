/*
 * Relays IM connection events to ChatActivity.updateConnectionState: login shows 1, reconnecting
 * -1, and logout shows 0 before closing the activity.
 */
package com.fenralia.ananzu.activity;

import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeUser;

class ConnectionDelegate extends GotyeDelegate {
    final ChatActivity chatActivity;

    ConnectionDelegate(ChatActivity activity) {
        chatActivity = activity;
    }

    @Override
    public void onLogin(int code, GotyeUser user) {
        chatActivity.updateConnectionState(1);
    }

    @Override
    public void onLogout(int code) {
        chatActivity.updateConnectionState(0);
        // delegate is set at ChatActivity field initialisation, so unless it is cleared every
        // logout finishes the activity.
        if (chatActivity.delegate != null) {
            chatActivity.finish();
        }
    }

    @Override
    public void onReconnecting(int code, GotyeUser gotyeUser) {
        chatActivity.updateConnectionState(-1);
    }
}
