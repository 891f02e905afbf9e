package com.fenralia.ananzu.activity;

class LivePlayChatRoomLoadRoomDetailTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomLoadRoomDetailTask(LivePlayChatRoomActivity_ activity, String serialExecutorKey, int priority, String tag) {
        // The key, priority and tag go to the superclass unchanged.
        super(serialExecutorKey, priority, tag);
        this.activity = activity;
    }
    
    @Override
    public void execute() {
        try {
            LivePlayChatRoomActivity_.callSuperLoadRoomDetail(activity);
        } catch (Throwable t) {
            // Any Throwable from the superclass loadRoomDetail goes to the default uncaught handler instead of leaving
            // a().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
