package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls cleanupChat on it.
 */
class LivePlayChatRoomCleanupTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomCleanupTask(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.cleanupChat(activity);
    }
    
}
