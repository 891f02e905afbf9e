/*
 * Deferred task that replays the owner helper's dialog dismissal once it runs on the main thread.
 */
package com.fenralia.ananzu.util;

class DismissDialogRunnable implements Runnable {
    final MainThreadUiHelper owner;

    DismissDialogRunnable(MainThreadUiHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.dismissDialog();
    }
}
