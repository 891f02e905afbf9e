// Stand-in for the Baidu Push SDK's PushManager: there is no push server here, so startWork binds at once, broadcasting a successful bind with this install's generated ids to the app's PushMessageReceiver.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class PushManager {
    private static final String PREFS = "baidu_push_stand_in";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        String channelId = prefs.getString("channel_id", null);
        String appId = prefs.getString("app_id", null);
        // The ids are made on the first bind and kept, as a device keeps its push registration.
        if (userId == null) {
            userId = digits(18);
            channelId = digits(19);
            appId = digits(7);
        }
        prefs.edit().putBoolean("enabled", true).putString("user_id", userId).putString("channel_id", channelId)
                .putString("app_id", appId).apply();
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_METHOD, PushMessageReceiver.METHOD_BIND)
                .putExtra(PushMessageReceiver.EXTRA_ERROR, 0)
                .putExtra(PushMessageReceiver.EXTRA_APP_ID, appId)
                .putExtra(PushMessageReceiver.EXTRA_USER_ID, userId)
                .putExtra(PushMessageReceiver.EXTRA_CHANNEL_ID, channelId)
                .putExtra(PushMessageReceiver.EXTRA_REQUEST_ID, String.valueOf(System.currentTimeMillis()));
        context.sendBroadcast(intent);
    }

    public static boolean isPushEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("enabled", false);
    }

    private static String digits(int count) {
        StringBuilder sb = new StringBuilder(count);
        sb.append(1 + RANDOM.nextInt(9));
        while (sb.length() < count) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
