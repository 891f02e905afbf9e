// Stand-in for the Baidu Map SDK's SDKInitializer: keeps the application context that the map stand-ins load resources with.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** The context given to initialize (or by the first MapView), or null before either. */
    public static Context getContext() {
        return context;
    }
}
