/*
 * Selects the last item of the chat message list, reached through the task's activity, which
 * scrolls the list to the end.
 */
package com.fenralia.ananzu.chat;

class ScrollToEndRunnable implements Runnable {
    final ScrollToBottomTask task;

    ScrollToEndRunnable(ScrollToBottomTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.cActivity.messageList.clearFocus();
        // The count minus one is the last position; for example, 10 messages select position 9.
        task.cActivity.messageList.setSelection(task.cActivity.messageList.getAdapter().getCount() - 1);
    }
}
