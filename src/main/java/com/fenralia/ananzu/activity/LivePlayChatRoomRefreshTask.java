package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls refreshChat on it.
 */
class LivePlayChatRoomRefreshTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomRefreshTask(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.refreshChat(activity);
    }
    
}
