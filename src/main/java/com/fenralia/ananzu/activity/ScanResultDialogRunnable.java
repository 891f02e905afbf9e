/*
 * Stores a context, title, message and click listener at construction. run() can then pass them,
 * together with the activity, to ScanIDCardResultActivity_.access$2900 on whichever thread
 * executes it. Every field is final, so the values seen by run() are those given to the
 * constructor.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.view.View;

class ScanResultDialogRunnable implements Runnable {

    ScanResultDialogRunnable(ScanIDCardResultActivity_ scanIDCardResultActivity_,
                             Context context,
                             String title,
                             String message,
                             android.view.View.OnClickListener onClickListener) {
        activity = scanIDCardResultActivity_;
        this.context = context;
        this.title = title;
        this.message = message;
        this.listener = onClickListener;
    }

    public void run()
    {
        ScanIDCardResultActivity_.access$2900(activity, context, title, message, listener);
    }

    final ScanIDCardResultActivity_ activity;
    final View.OnClickListener listener;
    final String message;
    final Context context;
    final String title;
}
