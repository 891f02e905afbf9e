package com.fenralia.ananzu.activity;

/**
 * Runnable that calls LivePlayChatRoomActivity_.access$4800 with the held activity.
 */
class LivePlayTask4800
    implements Runnable
{

    LivePlayTask4800(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.access$4800(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
