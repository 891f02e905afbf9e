package com.fenralia.ananzu.activity;

/**
 * Runnable that calls LivePlayChatRoomActivity_.access$4400 with the held activity.
 */
class LivePlayTask4400
    implements Runnable
{

    LivePlayTask4400(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.access$4400(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
