/*
 * Stores the context, title, message and confirm listener of a single-button showDialog call made
 * off the main thread. run replays that four-argument overload through the owner on the main
 * thread.
 */
package com.fenralia.ananzu.util;

import android.content.Context;
import android.view.View;

class ShowDialogRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Context context;
    final String title;
    final String message;
    final View.OnClickListener listener;

    ShowDialogRunnable(MainThreadUiHelper owner, Context context, String title, String message,View.OnClickListener listener) {
        this.owner = owner;
        this.context = context;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.owner.showDialog(context,title,message,listener);
    }
}
