/*
 * Lets the superclass checkCapacityForEntry of a LivePlayChatRoomActivity_ be posted and run
 * later; the activity is fixed once in the constructor.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that runs the superclass checkCapacityForEntry with the held activity.
 */
class LivePlayChatRoomCheckCapacityForEntryRunnable
    implements Runnable
{

    LivePlayChatRoomCheckCapacityForEntryRunnable(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.callSuperCheckCapacityForEntry(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
