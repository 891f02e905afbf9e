/*
 * Forwards a long press on a chat target row to the adapter's listener as the row position.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

class ChatTargetLongClickListener implements View.OnLongClickListener {
    final ChatTargetAdapter adapter;
    final int position;

    ChatTargetLongClickListener(ChatTargetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemLongClick(position);
        }
        // Returning false leaves the press unconsumed, so the row's click listener also fires on
        // release.
        return false;
    }
}
