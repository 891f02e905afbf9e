/*
 * In debug mode, parses JSON text and logs it indented; text that fails to parse is logged as it
 * is.
 */
package com.melbetor.android.library.util.logger;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.melbetor.android.library.util.DevUtil;

/**
 * Pretty-prints JSON responses to the log in debug mode.
 */
public class Logger {

    static final String TAG = "Logger";

    public static void json(String json) {
        if (!DevUtil.isDebug() || json == null) return;
        try {
            Log.d(TAG, JSON.toJSONString(JSON.parse(json), true));
        } catch (Exception e) {
            Log.d(TAG, json);
        }
    }
}
