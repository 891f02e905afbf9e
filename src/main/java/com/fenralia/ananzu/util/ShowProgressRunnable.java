/*
 * Keeps the context of a showProgress call made off the main thread, so that run can repeat it
 * there.
 */
package com.fenralia.ananzu.util;

import android.content.Context;

class ShowProgressRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Context context;
    ShowProgressRunnable(MainThreadUiHelper owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        this.owner.showProgress(context);
    }
}
