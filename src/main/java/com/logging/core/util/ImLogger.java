/*
 * Static helpers that write one-line messages to the Android log under the "ImLogger" tag, at
 * debug or error level.
 */
package com.logging.core.util;

import android.util.Log;

/**
 * The IM log helper: static one-line messages written to the Android log under one tag.
 */
public class ImLogger {

    private static final String TAG = "ImLogger";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
