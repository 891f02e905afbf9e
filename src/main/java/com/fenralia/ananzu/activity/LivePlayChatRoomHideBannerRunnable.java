/*
 * Lets the superclass hideBanner of a LivePlayChatRoomActivity_ be posted and run later, for
 * example after a delay, with the activity fixed at construction.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that runs the superclass hideBanner with the held activity.
 */
class LivePlayChatRoomHideBannerRunnable
    implements Runnable
{

    LivePlayChatRoomHideBannerRunnable(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.callSuperHideBanner(activity);
    }

    final LivePlayChatRoomActivity_ activity;
}
