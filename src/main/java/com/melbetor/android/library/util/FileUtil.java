/*
 * Static helpers that pick the app's files folder, read an asset as text, save a bitmap as JPEG,
 * resolve a video Uri to a path and delete listed paths. Read failures are logged through
 * DevUtil.e, which ignores the debug flag, and come back as "" or null. saveBitmap is the only
 * helper that throws IOException.
 */
package com.melbetor.android.library.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * File helpers: the app's base folder, assets as text, saving bitmaps, media paths.
 */
public class FileUtil {

    /** The app's external files folder when storage is mounted, else its internal files folder. */
    public static String getBasePath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        // getExternalFilesDir can be null even when storage reports mounted, so the internal files
        // folder is the fallback in both cases.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** The text of an asset file (UTF-8), or "" when it cannot be read. */
    public static String getFromAssets(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            DevUtil.e("FileUtil", "cannot read asset " + fileName + ": " + e);
            return "";
        } finally {
            if (in != null) {
                try { in.close(); } catch (IOException ignored) { }
            }
        }
    }

    /** Saves the bitmap as dir/name.jpg (quality 100), creating dir; returns the file. */
    public static File saveBitmap(Context context, Bitmap bitmap, String dir, String name) throws IOException {
        File folder = new File(dir);
        // mkdirs returns false when the folder already exists; a folder that truly cannot be made
        // fails at the FileOutputStream below.
        folder.mkdirs();
        // ".jpg" is always appended, so a name of "a.jpg" gives "a.jpg.jpg"; an existing file is
        // overwritten.
        File file = new File(folder, name + ".jpg");
        OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }

    /** The file path of a picked video: a file URI's path or the media store's data column. */
    public static String getVideoPath(Context context, Uri uri) {
        if (uri == null) return null;
        // A file Uri already carries its path; any other Uri is looked up through the content
        // resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Only the DATA column is requested; a provider with no row for the Uri leaves the
            // result null.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            }
        } catch (Exception e) {
            DevUtil.e("FileUtil", "cannot resolve " + uri + ": " + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    public static void deleteFiles(ArrayList<String> paths) {
        if (paths == null) return;
        for (String path : paths) {
            // Null entries are skipped, and delete results are not checked, so missing files pass
            // silently.
            if (path != null) new File(path).delete();
        }
    }
}
