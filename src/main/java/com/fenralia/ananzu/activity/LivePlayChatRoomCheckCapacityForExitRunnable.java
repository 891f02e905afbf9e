/*
 * Lets the superclass checkCapacityForExit of a LivePlayChatRoomActivity_ be posted and run later;
 * the activity is fixed once in the constructor.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that runs the superclass checkCapacityForExit with the held activity.
 */
class LivePlayChatRoomCheckCapacityForExitRunnable
    implements Runnable
{

    LivePlayChatRoomCheckCapacityForExitRunnable(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.callSuperCheckCapacityForExit(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
