/*
 * Runnable that pairs the chat-room activity with a title string; run forwards both to
 * callSuperShowTitle.
 */
package com.fenralia.ananzu.activity;

/**
 * The title is fixed when the task is built and passed unchanged to the superclass showTitle.
 */
class LivePlayChatRoomShowTitleRunnable implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    final String message;
    
    LivePlayChatRoomShowTitleRunnable(LivePlayChatRoomActivity_ activity, String message) {
        super();
        this.activity = activity;
        this.message = message;
    }
    
    @Override
    public void run() {
        // A null message is passed on as it is, with no check here.
        LivePlayChatRoomActivity_.callSuperShowTitle(activity, message);
    }
    
}
