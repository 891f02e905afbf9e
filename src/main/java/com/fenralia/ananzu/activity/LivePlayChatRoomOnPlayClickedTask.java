package com.fenralia.ananzu.activity;

class LivePlayChatRoomOnPlayClickedTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomOnPlayClickedTask(LivePlayChatRoomActivity_ activity, String serialExecutorKey, int priority, String tag) {
        // The key, priority and tag go to the superclass unchanged.
        super(serialExecutorKey, priority, tag);
        this.activity = activity;
    }
    
    @Override
    public void execute() {
        try {
            LivePlayChatRoomActivity_.callSuperOnPlayClicked(activity);
        } catch (Throwable t) {
            // Any Throwable from the superclass onPlayClicked goes to the default uncaught handler instead of
            // leaving a().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
