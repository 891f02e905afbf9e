package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls reconnectChat on it.
 */
class LivePlayChatRoomReconnectTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomReconnectTask(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.reconnectChat(activity);
    }
    
}
