/*
 * Application-wide ShakeDetector: getInstance creates the one instance on first use and returns it
 * afterwards, and it adds no sensing logic of its own, so callers set a ShakeListener and pass it
 * sensor events as with any ShakeDetector.
 */
package com.fenralia.ananzu.util;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 摇晃感应器android 监听
 */
public final class ShakeSensorManager extends ShakeDetector {

    private static ShakeSensorManager instance;

    /**
     * Unsynchronized singleton that keeps only the application context. The replaceNotifier pair wraps
     * construction as in AsyncAccountHelper.
     */
    public static ShakeSensorManager getInstance(Context context) {
        if (null == instance) {
            OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(null);
            // Context arguments on later calls are ignored once the instance exists.
            instance = new ShakeSensorManager(context.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(old);
        }
        return instance;
    }

    private Context context;

    private ShakeSensorManager(Context context) {
        super(context);
        this.context = context;
    }

    private void init() {
    }
}
