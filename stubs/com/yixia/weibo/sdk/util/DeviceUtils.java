// Stand-in for yixia VCamera's device helpers: screen width and dip conversion.
package com.yixia.weibo.sdk.util;

import android.content.Context;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dipToPX(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
