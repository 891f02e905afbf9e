/*
 * Runnable that calls callSuperSetupChat on the activity given at construction, on whichever
 * thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that runs the superclass setupChat with the held activity.
 */
class LivePlayChatRoomSetupChatRunnable
    implements Runnable
{

    LivePlayChatRoomSetupChatRunnable(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.callSuperSetupChat(activity);
    }

    /**
     * Set once in the constructor and used on every run.
     */
    final LivePlayChatRoomActivity_ activity;
}
