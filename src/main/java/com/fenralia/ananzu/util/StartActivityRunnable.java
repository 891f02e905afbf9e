/*
 * Holds an Activity and an Intent so that a startActivity request from a background thread is
 * replayed through the owner on the main thread.
 */
package com.fenralia.ananzu.util;

import android.app.Activity;
import android.content.Intent;

class StartActivityRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Activity activity;
    final Intent intent;

    StartActivityRunnable(MainThreadUiHelper owner, Activity activity, Intent intent) {
        this.owner = owner;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        this.owner.startActivity(activity,intent);
    }
}
