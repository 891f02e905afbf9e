package com.fenralia.ananzu.activity;

/**
 * The message is fixed when the task is built and passed unchanged to sendTextMessage.
 */
class LivePlayChatRoomSendTextTask implements Runnable {
    
    final LivePlayChatRoomActivity_ activity;
    final String message;
    
    LivePlayChatRoomSendTextTask(LivePlayChatRoomActivity_ activity, String message) {
        super();
        this.activity = activity;
        this.message = message;
    }
    
    @Override
    public void run() {
        LivePlayChatRoomActivity_.sendTextMessage(activity, message);
    }
    
}
