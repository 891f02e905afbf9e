/*
 * Wraps the private preference file "shared_preferences_helper" with typed getters and setters.
 * Each put opens an editor and commits one value. getInstance builds a new wrapper on every call.
 */
package com.melbetor.android.library.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of one context's package, with typed getters and setters that write at once.
 */
public class SharedPreferencesHelper {

    static final String PREFERENCES_NAME = "shared_preferences_helper";

    private final SharedPreferences preferences;

    private SharedPreferencesHelper(Context context) {
        // The application context is preferred so no activity is held; both branches open the same
        // named private file.
        preferences = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesHelper getInstance(Context context) {
        return new SharedPreferencesHelper(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread, so a get right after the put sees the
        // new value.
        preferences.edit().putBoolean(key, value).commit();
    }

    public int getInteger(String key, int defValue) {
        // Reading a key that was stored as another type throws ClassCastException, as
        // SharedPreferences does.
        return preferences.getInt(key, defValue);
    }

    public void putInteger(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
