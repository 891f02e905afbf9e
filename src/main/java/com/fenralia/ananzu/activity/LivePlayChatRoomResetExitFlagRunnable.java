/*
 * Runnable that calls callSuperResetExitFlag on the activity given at construction, on whichever
 * thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls the superclass resetExitFlag on it.
 */
class LivePlayChatRoomResetExitFlagRunnable implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomResetExitFlagRunnable(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // Every run repeats the same call; nothing else is kept.
        LivePlayChatRoomActivity_.callSuperResetExitFlag(activity);
    }
    
}
