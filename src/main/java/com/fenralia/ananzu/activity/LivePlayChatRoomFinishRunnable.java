/*
 * Wraps the superclass finish of a LivePlayChatRoomActivity_ as a Runnable, so it can be posted
 * and carried out later on another thread.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls the superclass finish on it.
 */
class LivePlayChatRoomFinishRunnable implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomFinishRunnable(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.callSuperFinish(activity);
    }
    
}
