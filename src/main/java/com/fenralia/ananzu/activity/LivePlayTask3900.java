package com.fenralia.ananzu.activity;

/**
 * Runnable that calls LivePlayChatRoomActivity_.access$3900 with the held activity.
 */
class LivePlayTask3900
    implements Runnable
{

    LivePlayTask3900(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.access$3900(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
