/*
 * Forwards a tap on a chat room row to the adapter's listener, passing the row position fixed when
 * this listener was created.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

class ChatRoomClickListener implements View.OnClickListener {

    final MessageListAdapter adapter;

    final int position;

    // @formatter:off
    ChatRoomClickListener( MessageListAdapter adapter, int position ) {
        this.adapter = adapter;
        this.position = position;
    }
    // @formatter:on

    @Override
    public void onClick( View view ) {
        // The listener is read at tap time, so with none set the tap is silently ignored.
        if ( adapter.listener != null ) {
            adapter.listener.onRoomClick( position );
        }
    }
}
