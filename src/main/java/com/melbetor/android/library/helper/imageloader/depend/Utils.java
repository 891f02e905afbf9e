/*
 * Chooses the image helpers' cache folder: the external cache when storage is mounted, otherwise
 * the internal cache.
 */
package com.melbetor.android.library.helper.imageloader.depend;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the image helpers keep their files.
 */
public class Utils {

    /** The app's external cache folder when storage is mounted, else its internal cache folder. */
    public static String getCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even when storage reports mounted, so the internal
        // cache is the fallback in both cases.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
