package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls notifyChat on it.
 */
class LivePlayChatRoomNotifyTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomNotifyTask(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.notifyChat(activity);
    }
    
}
