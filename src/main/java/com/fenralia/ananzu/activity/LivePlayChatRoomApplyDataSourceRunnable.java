/*
 * Wraps the superclass applyDataSource of a LivePlayChatRoomActivity_ as a Runnable, so it can be
 * posted and run later on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls the superclass applyDataSource on it.
 */
class LivePlayChatRoomApplyDataSourceRunnable implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomApplyDataSourceRunnable(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.callSuperApplyDataSource(activity);
    }
    
}
