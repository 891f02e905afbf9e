/*
 * Captures a background showSnackbar request: the Activity whose first child view hosts the
 * snackbar, the title text, the action label and its listener. run reissues the request through
 * the owner on the main thread.
 */
package com.fenralia.ananzu.util;

import android.app.Activity;
import android.view.View;

class ShowSnackbarRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Activity activity;
    final String title;
    final String message;
    final View.OnClickListener listener;

    ShowSnackbarRunnable(MainThreadUiHelper owner, Activity activity,String title,String message,  View.OnClickListener listener) {
        this.owner = owner;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.owner.showSnackbar(activity,title,message,listener);
    }
}
