/*
 * A Runnable that prepares a Looper for its own thread, shows the crash-tip toast through
 * CrashHandler, and then loops so the toast can be processed.
 */
package com.fenralia.ananzu.util;

import android.os.Looper;
import android.view.Gravity;

import com.fenralia.ananzu.R;

class CrashToastTask implements Runnable {
    final CrashHandler crashHandler;

    CrashToastTask(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        crashHandler.showToast(crashHandler.context, crashHandler.context.getString(R.string.crash_tip_message),
                Gravity.CENTER);
        Looper.loop();
    }
}
