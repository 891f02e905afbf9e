/*
 * Holds the Activity, Intent and request code of a startActivityForResult call made off the main
 * thread. run calls the owner again on the main thread, where the base version starts the activity
 * from that Activity.
 */
package com.fenralia.ananzu.util;

import android.app.Activity;
import android.content.Intent;

class StartActivityForResultRunnable implements Runnable {
    final MainThreadUiHelper owner;
    final Activity activity;
    final Intent intent;
    final  int requestCode;

    StartActivityForResultRunnable(MainThreadUiHelper owner, Activity activity, Intent intent,int requestCode) {
        this.owner = owner;
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        this.owner.startActivityForResult(activity,intent,requestCode);
    }
}
