package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls updateChatView on it.
 */
class LivePlayChatRoomUpdateViewTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomUpdateViewTask(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.updateChatView(activity);
    }
    
}
