/*
 * Forwards a tap on a user row to the user list adapter's listener with the row position fixed
 * when it was bound.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

class UserItemClickListener implements View.OnClickListener {

    final UserListAdapter adapter;

    final int position;

    UserItemClickListener(UserListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the tap a no-op.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
