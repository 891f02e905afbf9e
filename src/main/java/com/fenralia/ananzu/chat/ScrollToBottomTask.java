/*
 * Selects the last item of the fragment's message list, then posts a ScrollToEndRunnable built
 * with this task to the fragment's handler.
 */
package com.fenralia.ananzu.chat;

class ScrollToBottomTask implements Runnable {
    final ChatFragment cActivity;

    ScrollToBottomTask(ChatFragment activity) {
        cActivity = activity;
    }

    public void run() {
        cActivity.messageList.setSelection(cActivity.messageList.getAdapter()
                .getCount() - 1);
        cActivity.handler.post(new ScrollToEndRunnable(this));
    }
}
