package com.fenralia.ananzu.landlord;

import android.content.Context;
import android.widget.TextView;

/**
 * Captures the context, view and text at construction and passes them to the superclass setNickname when
 * run.
 */
class TextViewUpdateTask implements Runnable {
    final LandlordMainActivity_ activity;
    final Context context;
    final TextView view;
    final String text;

    TextViewUpdateTask(LandlordMainActivity_ activity, Context context, TextView view, String text) {
        this.activity = activity;
        this.context = context;
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        activity.superSetNickname(context, view, text);
    }
}
