/*
 * Background-executor task that runs the superclass loginChat for one LivePlayChatRoomActivity_
 * off the calling thread. It captures an int and a String at construction and passes them as the
 * call's two arguments, in that order, on execution.
 */
package com.fenralia.ananzu.activity;

class LivePlayChatRoomLoginChatTask extends org.androidannotations.api.BackgroundExecutor.Task {
    
    final LivePlayChatRoomActivity_ activity;
    /**
     * Final and copied at construction, so the int reaching callSuperLoginChat is the value given
     * when the task was built.
     */
    final int messageId;
    /**
     * Only the reference is stored; the String is passed to callSuperLoginChat exactly as
     * received, with no null check.
     */
    final String message;
    
    /**
     * The room id and uuid are fixed when the task is built, so later changes by the caller do
     * not alter the login.
     */
    LivePlayChatRoomLoginChatTask(LivePlayChatRoomActivity_ activity, String id, int delay, String serial, int messageId, String message) {
        super(id, delay, serial);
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
            // leaving execute().
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
    
}
