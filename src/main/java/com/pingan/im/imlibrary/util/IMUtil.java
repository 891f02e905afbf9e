/*
 * Static helpers for the IM library: looking up the foreground task, finding home launchers,
 * keeping stored login and key settings, checking group do-not-disturb, and checking file names.
 * APPKEY, spf and disturbGroupIds are shared static state. loadSelectedKey must run before
 * isGroupDontdisturb can read spf from preferences. Login values live in the login_config
 * preferences file and key settings live in a separate file.
 */
package com.pingan.im.imlibrary.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * IM的基本工具
 */
public class IMUtil {

    public static final String DEFAULT_APPKEY = "YOUR_GOTYE_APPKEY";

    /**
     * Begins as DEFAULT_APPKEY; loadSelectedKey replaces it with the stored selected_key, or
     * DEFAULT_APPKEY again when none is stored.
     */
    public static String APPKEY = DEFAULT_APPKEY;

    public static final String CONFIG = "login_config";
    /**
     * Assigned only by loadSelectedKey, and null until that runs.
     */
    public static SharedPreferences spf;
    /**
     * Starts as an empty list; isGroupDontdisturb reloads ids from preferences only when this has
     * been set to null.
     */
    public static ArrayList<Long> disturbGroupIds = new ArrayList<Long>();

    /**
     * 方法描述：获取应用程序包名
     *
     * @param context 上下文
     * @return String
     **/
    public static String getAppPackageName(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getApplicationContext().getSystemService(
                        Context.ACTIVITY_SERVICE);
        // Asks for the single most recent task. Newer Android versions may return only the
        // caller's own tasks, and a null or empty result gives null.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        // Returns the package of the activity at the top of that task.
        return tasks.get(0).topActivity
                .getPackageName();
    }

    /**
     * 方法描述：获取activity的属性值Activity
     *
     * @param context 上下文
     * @return String
     **/
    public static String getTopAppActivity(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getApplicationContext().getSystemService(
                        Context.ACTIVITY_SERVICE);
        // Same lookup as getAppPackageName, but returns the fully qualified class name of the top
        // activity.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).topActivity
                .getClassName();
    }

    /**
     * 方法描述：获取Launcher
     *
     * @param context 上下文
     * @return String
     **/
    public static String getHomeLauncher(Context context) {
        PackageManager pm = context.getPackageManager();
        // Matches every activity that can serve as the home screen, so two launchers give two
        // class names.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> list = pm.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        StringBuffer sb = new StringBuffer();
        for (ResolveInfo info : list) {
            sb.append(info.activityInfo.name).append(",");
        }
        // Empty when nothing matches; otherwise every name is followed by a comma, for example
        // "a.Home,b.Launcher,".
        return sb.toString();
    }

    /**
     * 方法描述：获取选择APP Key
     *
     * @param context 上下文
     **/
    public static void loadSelectedKey(Context context) {
        // Stored in the shared spf, which isGroupDontdisturb later reads.
        spf = context.getSharedPreferences("gotye_api", Context.MODE_PRIVATE);
        APPKEY = spf.getString("selected_key", DEFAULT_APPKEY);
        String ip_port = spf.getString("selected_ip_port", null);

        if (!TextUtils.isEmpty(ip_port)) {
            // A value such as "host:8080" splits into two parts, and the second is parsed as an
            // integer; a parse failure is caught and ignored.
            String[] strArr = ip_port.split(":");
            if (strArr != null && strArr.length >= 2) {
                try {
                    Integer.parseInt(strArr[1]);
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * 方法描述：保存当前用户
     *
     * @param name,password,
     *            context 上下文。
     **/
    public static void saveUser(String name, String password, Context context) {
        // A null or empty name saves nothing and leaves any earlier login in place.
        if (!TextUtils.isEmpty(name)) {

            SharedPreferences spf = context.getSharedPreferences(CONFIG,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = spf.edit();
            edit.putString("username", name);
            // An empty password is written as null, which removes the key; otherwise surrounding
            // whitespace is trimmed before storing.
            if (TextUtils.isEmpty(password)) {
                edit.putString("password", null);
            } else {
                edit.putString("password", password.trim());
            }
            // commit writes synchronously and returns whether it succeeded; that result is not
            // checked here.
            edit.commit();
        }
    }

    /**
     * 方法描述：获取当前用户
     *
     * @param context 上下文。
     * @return String[] 用户名和密码
     **/
    public static String[] getUser(Context context) {
        SharedPreferences spf = context.getSharedPreferences(CONFIG,
                Context.MODE_PRIVATE);
        String name = spf.getString("username", null);
        String pwds = spf.getString("password", null);
        // Either element is null when nothing was saved for it; the array is always of length two.
        return new String[]{name, pwds};
    }

    /**
     * 方法描述：判断群组是否是免打扰
     *
     * @param objId
     *            群组ID
     * @return boolean
     **/
    public static boolean isGroupDontdisturb(long objId) {
        boolean flag = false;
        // Only when the list is null are ids read from the comma-separated groupDontdisturb value.
        // For example, "12,34" caches [12, 34], and objId 34 then gives true. That path needs spf
        // loaded and every part to be a valid long.
        if (disturbGroupIds == null) {
            String ids = spf.getString("groupDontdisturb", null);
            if (ids != null) {
                disturbGroupIds = new ArrayList<Long>();
                for (String groupId : ids.split(",")) {
                    disturbGroupIds.add(Long.parseLong(groupId));
                }
                flag = disturbGroupIds.contains(objId);
            }
        } else {
            flag = disturbGroupIds.contains(objId);
        }
        return flag;
    }

    /**
     * 方法描述：检测是否可以发送文件
     *
     * @param string
     *            文件名。
     * @return boolean
     **/
    public static boolean checkCanSend(String string) {
        // Only lower-case or upper-case jpg and jpeg endings pass, so "a.Jpg" and "a.png" return
        // false; a null name throws NullPointerException.
        return string.endsWith(".jpg") || string.endsWith(".jpeg")
                || string.endsWith(".JPG") || string.endsWith(".JPEG");
    }

    /**
     * 方法描述：判断是否有SD卡
     **/
    public static boolean isExitsSdcard() {
        // True only when external storage is mounted read-write; a read-only mount returns false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /***
     * 图像压缩对待压缩的图片进行压缩
     */
    private String setIMPicture(String ImageUrl) {
        String fileUrl;
        // Passes the checked path with 50 and 50 to getSmallBitmap, then returns whatever
        // saveBitmapFile gives for that bitmap.
        Bitmap bit = IMBitmapUtil.getSmallBitmap(IMBitmapUtil.check(ImageUrl),
                50, 50);
        fileUrl = IMBitmapUtil.saveBitmapFile(bit);
        return fileUrl;
    }



}
