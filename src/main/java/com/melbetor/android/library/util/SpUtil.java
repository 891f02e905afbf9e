/*
 * Reads and writes string, boolean and int values in one private preferences file, named by
 * PREFERENCES_NAME, through the context that DeviceInfo holds. Every call throws
 * IllegalStateException until that context has been set. Writes use commit, so a put returns only
 * after the write is done, and it blocks the calling thread meanwhile.
 */
package com.melbetor.android.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbetor.android.library.DeviceInfo;

/**
 * The app's default preferences, reached statically through the context that
 * {@link DeviceInfo#init(Context)} keeps.
 */
public class SpUtil {

    /**
     * Values written under one file name cannot be read under another, so changing this name
     * leaves the stored values behind.
     */
    static final String PREFERENCES_NAME = "sp_util";

    private static SharedPreferences sp() {
        if (DeviceInfo.mOutContext == null) {
            throw new IllegalStateException(DeviceInfo.NOT_INITIALIZE_ERROR_STRING);
        }
        return DeviceInfo.mOutContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).commit();
    }
}
