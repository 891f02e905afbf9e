/*
 * Fills public static fields in one init pass: package name, version name, label, a channel
 * meta-data value, the secure Android id, the Wi-Fi MAC address, and the OS model and release.
 * Every lookup failure is printed and swallowed, so a field keeps its default ("" or the Build
 * value) when its lookup fails. mOutContext stays null until init runs.
 */
package com.melbetor.android.library;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Facts about the app and the device, read once by {@link #init(Context)} when the application
 * starts; the API layers refuse to run before that.
 */
public class DeviceInfo {

    /**
     * Message text for callers that find DeviceInfo uninitialized; nothing in this class throws
     * it.
     */
    public static final String NOT_INITIALIZE_ERROR_STRING = "DeviceInfo is not initialized: call DeviceInfo.init(context) in Application.onCreate";

    public static Context mOutContext;
    public static String AppName = "";
    public static String AppLabelName = "";
    public static String AppType = "android";
    public static String AppCHANNEL = "";
    public static String VersionName = "";
    public static String UniqueId = "";
    public static String MAC = "";
    public static String OSModel = Build.MODEL;
    public static String OSVersion = Build.VERSION.RELEASE;

    public static void init(Context context) {
        // The application context is kept when there is one, so the static field does not hold an
        // activity.
        mOutContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppName = mOutContext.getPackageName();
        try {
            PackageInfo info = mOutContext.getPackageManager().getPackageInfo(AppName, 0);
            VersionName = info.versionName == null ? "" : info.versionName;
            // Flag 128 is PackageManager.GET_META_DATA. Without it metaData would be null and the
            // channel never read.
            ApplicationInfo appInfo = mOutContext.getPackageManager().getApplicationInfo(AppName, 128);
            CharSequence label = mOutContext.getPackageManager().getApplicationLabel(appInfo);
            AppLabelName = label == null ? "" : label.toString();
            // The meta-data value may be of any type; an integer 1001, for example, becomes "1001"
            // through String.valueOf.
            if (appInfo.metaData != null && appInfo.metaData.get("UMENG_CHANNEL") != null) {
                AppCHANNEL = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String androidId = Settings.Secure.getString(mOutContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        UniqueId = androidId == null ? "" : androidId;
        // The Wi-Fi lookup has its own try block, so a failure there still lets OSModel and
        // OSVersion be refreshed below.
        try {
            WifiManager wifi = (WifiManager) mOutContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifi == null ? null : wifi.getConnectionInfo();
            if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
                MAC = wifiInfo.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OSModel = Build.MODEL;
        OSVersion = Build.VERSION.RELEASE;
    }

    /**
     * Reads the default display of the given activity; it does not depend on init.
     */
    public static DisplayMetrics getScreenDisplay(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
