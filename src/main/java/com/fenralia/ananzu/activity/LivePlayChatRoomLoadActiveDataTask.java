package com.fenralia.ananzu.activity;

class LivePlayChatRoomLoadActiveDataTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomLoadActiveDataTask(LivePlayChatRoomActivity_ activity, String serialExecutorKey, int priority, String tag) {
        // The key, priority and tag go to the superclass unchanged.
        super(serialExecutorKey, priority, tag);
        this.activity = activity;
    }
    
    @Override
    public void execute() {
        try {
            LivePlayChatRoomActivity_.callSuperLoadActiveData(activity);
        } catch (Throwable t) {
            // Any Throwable from the superclass loadActiveData goes to the default uncaught handler instead of leaving
            // a().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
