/*
 * Forwards a long press on a user row to the user list adapter's listener with the row position
 * fixed when it was bound.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

class UserItemLongClickListener implements View.OnLongClickListener {

    final UserListAdapter adapter;

    final int position;

    UserItemLongClickListener(UserListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemLongClick(position);
            // true is returned only when a listener received the press; with none, false lets the
            // view carry on with its normal click handling.
            return true;
        }
        return false;
    }
}
