// Stand-in for Umeng's MobclickAgent analytics SDK (5.x calls): accepts the calls the app makes and reports nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void openActivityDurationTrack(boolean track) {
    }

    public static void reportError(Context context, Throwable error) {
    }

    /**
     * Installs no crash handler, whereas Umeng's SDK records uncaught exceptions when this is
     * true.
     */
    public static void setCatchUncaughtExceptions(boolean catchExceptions) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
