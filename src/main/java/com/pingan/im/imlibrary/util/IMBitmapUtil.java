/*
 * Static helpers for chat images: strip a file URI prefix, load whole or subsampled bitmaps from
 * local paths, and write a bitmap as JPEG into the app's file directory. The loaders return null
 * for an empty or missing path rather than throwing.
 */
package com.pingan.im.imlibrary.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * IM图片的读取、压缩和保存
 */
public class IMBitmapUtil {

    /**
     * 去掉file://前缀，得到本地路径
     */
    public static String check(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }

    public static boolean checkCanSend(String path) {
        return IMUtil.checkCanSend(path);
    }

    public static Bitmap getBitmap(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 按目标宽高取样解码
     */
    public static Bitmap getSmallBitmap(String path, int reqWidth, int reqHeight) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the size, allocating no pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sampling while the halved image still meets both requested sizes: a
        // 4000x3000 photo for 800x600 goes 1, 2, 4 (1000x750) and stops, since 8 would give
        // 500x375.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 保存为jpg，返回文件路径；失败返回null
     */
    public static String saveBitmapFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The file is named by the current millisecond time.
        File file = new File(URIUtil.getAppFIlePath() + System.currentTimeMillis() + ".jpg");
        // mkdirs' result is not checked; a missing directory surfaces as the stream's IOException.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 80 of 100; try-with-resources closes the stream on every path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
