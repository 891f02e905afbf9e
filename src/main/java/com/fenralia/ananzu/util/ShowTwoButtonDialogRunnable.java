/*
 * Defers the two-listener showDialog overload to the main thread. It keeps the context, title,
 * message and the confirm and cancel listeners, and run calls the owner's five-argument showDialog
 * with them. Unlike the confirm-dialog runnable, it carries no button texts and no cancelable
 * flag.
 */
package com.fenralia.ananzu.util;

import android.content.Context;
import android.view.View;

class ShowTwoButtonDialogRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Context context;
    final String title;
    final String message;
    final View.OnClickListener confirmListener;
    final View.OnClickListener cancelListener;

    ShowTwoButtonDialogRunnable(MainThreadUiHelper owner, Context context, String title, String message, View.OnClickListener confirmListener,
                                View.OnClickListener cancelListener) {
        this.owner = owner;
        this.context = context;
        this.title = title;
        this.message = message;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void run() {
        this.owner.showDialog(context,title,message,confirmListener, cancelListener);
    }
}
