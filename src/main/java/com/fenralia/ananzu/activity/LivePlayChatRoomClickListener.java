package com.fenralia.ananzu.activity;

/**
 * The clicked view is ignored; every click calls hideOverlay on the same activity.
 */
class LivePlayChatRoomClickListener implements android.view.View.OnClickListener {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomClickListener(LivePlayChatRoomActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(android.view.View view) {
        activity.hideOverlay();
    }
    
}
