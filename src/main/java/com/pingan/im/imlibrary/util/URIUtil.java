/*
 * Builds the app's external image directory path and turns a picked image's Uri into a local file
 * path.
 */
package com.pingan.im.imlibrary.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 文件路径工具
 */
public class URIUtil {

    /**
     * 应用图片目录（以分隔符结尾）
     */
    public static String getAppFIlePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ananzu"
                + File.separator + "image" + File.separator;
    }

    /**
     * 把相册返回的uri转成本地路径
     */
    public static String uriToPath(Context context, Uri uri) {
        // A file: Uri already carries the path, so no ContentResolver query is made for it.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        // The result is null when the query returns no cursor or no row, so callers must handle a
        // missing path.
        return path;
    }
}
