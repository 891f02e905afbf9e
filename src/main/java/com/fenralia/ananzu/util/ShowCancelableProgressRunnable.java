/*
 * Holds the context and cancel flag from a background showProgress call and replays
 * showProgress(context, cancelable) through the owner on the main thread.
 */
package com.fenralia.ananzu.util;

import android.content.Context;

class ShowCancelableProgressRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Context context;
    final boolean cancelable;

    ShowCancelableProgressRunnable(MainThreadUiHelper owner, Context context,boolean cancelable) {
        this.owner = owner;
        this.context = context;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        this.owner.showProgress(context,cancelable);
    }
}
