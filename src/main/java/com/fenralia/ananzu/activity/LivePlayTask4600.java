package com.fenralia.ananzu.activity;

/**
 * Runnable that calls LivePlayChatRoomActivity_.access$4600 with the held activity.
 */
class LivePlayTask4600
    implements Runnable
{

    LivePlayTask4600(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.access$4600(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
