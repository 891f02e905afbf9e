/*
 * Task queued on the main-thread handler that calls the owner's dismissProgress, which then runs
 * the base UiHelper dismissal.
 */
package com.fenralia.ananzu.util;

class DismissProgressRunnable implements Runnable {
    final MainThreadUiHelper owner;

    DismissProgressRunnable(MainThreadUiHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.dismissProgress();
    }
}
