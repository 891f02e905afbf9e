/*
 * Runnable that calls callSuperShowBanner on the stored chat-room activity each time it runs.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that runs the superclass showBanner with the held activity.
 */
class LivePlayChatRoomShowBannerRunnable
    implements Runnable
{

    LivePlayChatRoomShowBannerRunnable(LivePlayChatRoomActivity_ livePlayActivity)
    {
        activity = livePlayActivity;
    }

    @Override
    public void run()
    {
        LivePlayChatRoomActivity_.callSuperShowBanner(activity);
    }

    /**
     * Final and set only by the constructor; null is not checked.
     */
    final LivePlayChatRoomActivity_ activity;
}
