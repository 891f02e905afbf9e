package com.fenralia.ananzu.activity;

class LivePlayChatRoomSendMessageTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LivePlayChatRoomActivity_ activity;
    final int messageId;
    final String message;
    
    /**
     * messageId and message are fixed when the task is built, so later changes by the caller do
     * not alter what is sent.
     */
    LivePlayChatRoomSendMessageTask(LivePlayChatRoomActivity_ activity, String serialExecutorKey, int priority, String tag, int messageId, String message) {
        super(serialExecutorKey, priority, tag);
        this.activity = activity;
        this.messageId = messageId;
        this.message = message;
    }
    
    @Override
    public void execute() {
        try {
            LivePlayChatRoomActivity_.sendChatMessage(activity, messageId, message);
        } catch (Throwable t) {
            // Any Throwable from sendChatMessage goes to the default uncaught handler instead of
            // leaving a().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
