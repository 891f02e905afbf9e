package com.fenralia.ananzu.activity;

class LivePlayChatRoomLoginChatTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LivePlayChatRoomActivity_ activity;
    final int messageId;
    final String message;
    
    /**
     * The room id and uuid are fixed when the task is built, so later changes by the caller do
     * not alter the login.
     */
    LivePlayChatRoomLoginChatTask(LivePlayChatRoomActivity_ activity, String serialExecutorKey, int priority, String tag, int messageId, String message) {
        super(serialExecutorKey, priority, tag);
        this.activity = activity;
        this.messageId = messageId;
        this.message = message;
    }
    
    @Override
    public void execute() {
        try {
            LivePlayChatRoomActivity_.callSuperLoginChat(activity, messageId, message);
        } catch (Throwable t) {
            // Any Throwable from the superclass loginChat goes to the default uncaught handler instead of
            // leaving a().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
