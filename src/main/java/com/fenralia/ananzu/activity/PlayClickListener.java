/*
 * Forwards each click on the view it is attached to into playVideo of LivePlayChatRoomActivity_.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class PlayClickListener
    implements android.view.View.OnClickListener
{

    PlayClickListener(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.playVideo();
    }

    final LivePlayChatRoomActivity_ activity;
}
