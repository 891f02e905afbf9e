/*
 * Timer task that calls refreshDetail on each run; startPolling schedules it every 10 seconds.
 */
package com.fenralia.ananzu.activity;

import java.util.TimerTask;

class RoomPollTask extends TimerTask
{

    RoomPollTask(ChatRoomActivity chatRoomActivity)
    {
        activity = chatRoomActivity;
    }

    @Override
    public void run()
    {
        activity.refreshDetail();
    }

    final ChatRoomActivity activity;
}
