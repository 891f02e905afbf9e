/*
 * Holds an activity, context, text view and string so that UserInfoActivity_.access$2900 can be
 * called with all four later, on whatever thread runs this runnable.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.widget.TextView;

class EllipsizeTextRunnable implements Runnable {
    final UserInfoActivity_ activity;
    final Context context;
    final TextView view;
    final String text;

    EllipsizeTextRunnable(UserInfoActivity_ activity, Context context, TextView view, String text) {
        this.activity = activity;
        this.context = context;
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$2900(activity, context, view, text);
    }
}
