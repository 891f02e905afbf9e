package com.fenralia.ananzu.activity;

/**
 * Runnable that calls LivePlayChatRoomActivity_.access$4100 with the held activity.
 */
class LivePlayTask4100
    implements Runnable
{

    LivePlayTask4100(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.access$4100(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
