package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls startChat on it.
 */
class LivePlayChatRoomStartTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomStartTask(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.startChat(activity);
    }
    
}
