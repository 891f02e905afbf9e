/*
 * Lets the superclass initHandler of a LivePlayChatRoomActivity_ be posted and run later on the
 * thread that runs it, with the activity fixed at construction.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that runs the superclass initHandler with the held activity.
 */
class LivePlayChatRoomInitHandlerRunnable
    implements Runnable
{

    LivePlayChatRoomInitHandlerRunnable(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.callSuperInitHandler(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
