/*
 * Forwards a long press on a chat room row to the adapter's listener, passing the row position
 * captured at construction.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

class ChatRoomLongClickListener implements View.OnLongClickListener {

    final MessageListAdapter adapter;

    final int position;

    // @formatter:off
    ChatRoomLongClickListener( MessageListAdapter adapter, int position ) {
        this.adapter = adapter;
        this.position = position;
    }

    // @formatter:on

    @Override
    public boolean onLongClick( View view ) {
        // With no listener the press is still consumed, because true is returned in either case,
        // so the view performs no normal click after the long press.
        if ( adapter.listener != null ) {
            adapter.listener.onRoomLongClick( position );
        }
        // Returning true consumes the press.
        return true;
    }
}
