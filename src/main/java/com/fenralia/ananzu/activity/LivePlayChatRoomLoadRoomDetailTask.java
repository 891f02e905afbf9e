/*
 * Background-executor task that runs the superclass loadRoomDetail for one
 * LivePlayChatRoomActivity_ away from the calling thread, so loading does not block whoever
 * scheduled it.
 */
package com.fenralia.ananzu.activity;

class LivePlayChatRoomLoadRoomDetailTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    /**
     * Final and set once, so a queued task still targets the activity that created it, even if run
     * later.
     */
    final LivePlayChatRoomActivity_ activity;
    
    LivePlayChatRoomLoadRoomDetailTask(LivePlayChatRoomActivity_ activity, String id, int delay, String serial) {
        // The key, delay and serial go to the superclass unchanged.
        super(id, delay, serial);
        this.activity = activity;
    }
    
    @Override
    public void execute() {
        try {
            LivePlayChatRoomActivity_.callSuperLoadRoomDetail(activity);
        } catch (Throwable t) {
            // Any Throwable from the superclass loadRoomDetail goes to the default uncaught handler instead of leaving
            // execute().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
