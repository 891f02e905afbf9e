/*
 * Carries the eight arguments of the fully labelled showDialog overload from a background thread
 * to the main thread, including the custom button texts and the cancelable flag. The fields are
 * declared in a different order from the constructor parameters. run passes them back in the
 * overload's own order: context, title, message, confirm text, cancel text, the two listeners,
 * then the flag.
 */
package com.fenralia.ananzu.util;

import android.content.Context;
import android.view.View;

class ShowConfirmDialogRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Context context;
    final String title;
    final String message;
    final View.OnClickListener confirmListener;
    final View.OnClickListener cancelListener;
    final boolean cancelable;
    final String confirmText;
    final String cancelText;

    ShowConfirmDialogRunnable(MainThreadUiHelper owner, Context context, String title, String message, String confirmText,String cancelText
    ,View.OnClickListener confirmListener,View.OnClickListener cancelListener,boolean cancelable) {
        this.owner = owner;
        this.context = context;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        this.owner.showDialog(context,title,message,confirmText,cancelText,confirmListener,cancelListener,cancelable);
    }
}
