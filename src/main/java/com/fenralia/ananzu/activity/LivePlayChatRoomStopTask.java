package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls stopChat on it.
 */
class LivePlayChatRoomStopTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomStopTask(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.stopChat(activity);
    }
    
}
