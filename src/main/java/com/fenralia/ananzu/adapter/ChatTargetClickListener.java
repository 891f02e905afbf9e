/*
 * Forwards a tap on a chat target row to the adapter's listener as the row position, doing nothing
 * when no listener is set.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

class ChatTargetClickListener implements View.OnClickListener {
    final ChatTargetAdapter adapter;
    final int position;

    ChatTargetClickListener(ChatTargetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
