/*
 * Queues a toast request from another thread. The duration field receives showToast's posigi
 * argument, which the base showToast uses as gravity and not as a length.
 */
package com.fenralia.ananzu.util;

import android.content.Context;

class ShowToastRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Context context;
    final String message;
    final int duration;

    ShowToastRunnable(MainThreadUiHelper owner, Context context, String message, int duration) {
        this.owner = owner;
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        this.owner.showToast(context,message,duration);
    }
}
