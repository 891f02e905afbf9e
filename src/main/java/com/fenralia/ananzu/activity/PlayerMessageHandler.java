/*
 * Handles the reconnect message with what 10, posted by LivePlayerListener and onResume. If a
 * stream URL is known, it sets the player's data source again and shows the buffering spinner;
 * other messages are ignored.
 */
package com.fenralia.ananzu.activity;

import android.view.View;
import android.os.Handler;
import android.os.Message;

class PlayerMessageHandler extends Handler
{

    PlayerMessageHandler(ChatRoomActivity chatRoomActivity)
    {
        activity = chatRoomActivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch (message.what)
        {
        default:
            return;

        case 10:
            // 播放失败后重新设置数据源重连
            if (activity.rtmpUrl != null)
            {
                activity.livePlayer.setDataSource(activity.rtmpUrl);
                activity.bufferProgress.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    final ChatRoomActivity activity;
}
