package com.fenralia.ananzu.activity;

/**
 * Runnable that calls LivePlayChatRoomActivity_.access$4300 with the held activity.
 */
class LivePlayTask4300
    implements Runnable
{

    LivePlayTask4300(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.access$4300(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
