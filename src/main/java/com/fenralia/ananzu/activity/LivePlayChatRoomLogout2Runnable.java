/*
 * Wraps the superclass logout2 of a LivePlayChatRoomActivity_ as a Runnable, so it can be posted
 * and carried out later on another thread.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls the superclass logout2 on it.
 */
class LivePlayChatRoomLogout2Runnable implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomLogout2Runnable(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.callSuperLogout2(activity);
    }
    
}
