package com.fenralia.ananzu.util;

import android.content.Context;

import org.a.a.a.c;

/**
 * 摇晃感应器android 监听
 */
public final class ShakeSensorManager extends ShakeDetector {

    private static ShakeSensorManager instance;

    /**
     * Unsynchronized singleton that keeps only the application context. The c.a pair wraps
     * construction as in AsyncAccountHelper.
     */
    public static ShakeSensorManager getInstance(Context context) {
        if (null == instance) {
            c old = c.a(null);
            instance = new ShakeSensorManager(context.getApplicationContext());
            instance.init();
            c.a(old);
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
