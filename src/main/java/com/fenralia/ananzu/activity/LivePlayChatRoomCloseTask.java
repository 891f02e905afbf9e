package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls closeChat on it.
 */
class LivePlayChatRoomCloseTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomCloseTask(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.closeChat(activity);
    }
    
}
