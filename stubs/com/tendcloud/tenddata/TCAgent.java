// Stand-in for TalkingData's TCAgent analytics SDK: accepts the calls the app makes and reports nothing.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public final class TCAgent {

    private TCAgent() {
    }

    public static void init(Context context) {
    }

    /**
     * Ignores the app and channel ids, which TalkingData's SDK uses to identify the app and its
     * channel.
     */
    public static void init(Context context, String appId, String channelId) {
    }

    public static void onError(Context context, Throwable error) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> extras) {
    }

    public static void onPageStart(Activity activity, String pageName) {
    }

    public static void onPageEnd(Activity activity, String pageName) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }
}
