/*
 * Runnable that calls callSuperUpdateMemberCount on the activity it was built with. It passes no
 * count of its own, so any value used comes from the activity.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls the superclass updateMemberCount on it.
 */
class LivePlayChatRoomUpdateMemberCountRunnable implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomUpdateMemberCountRunnable(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.callSuperUpdateMemberCount(activity);
    }
    
}
