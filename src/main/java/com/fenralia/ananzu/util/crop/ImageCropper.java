package com.fenralia.ananzu.util.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.pingan.im.imlibrary.util.URIUtil;

import java.io.File;

/**
 * 图片裁剪：打开裁剪页，结果以请求码6709返回，裁剪后的文件由CropResultParser.getOutput取得
 */
public class ImageCropper {

    public static final int REQUEST_CROP = 6709;

    static final String EXTRA_ASPECT_X = "aspect_x";

    static final String EXTRA_ASPECT_Y = "aspect_y";

    /**
     * 按给定宽高比裁剪（0表示不限比例）
     */
    public static void crop(File source, Activity activity, int aspectX, int aspectY) {
        crop(Uri.fromFile(source), activity, aspectX, aspectY);
    }

    private static void crop(Uri source, Activity activity, int aspectX, int aspectY) {
        File output = new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.setData(source);
        intent.putExtra(EXTRA_ASPECT_X, aspectX);
        intent.putExtra(EXTRA_ASPECT_Y, aspectY);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 不限比例裁剪
     */
    public static void startCrop(File source, Activity activity) {
        crop(Uri.fromFile(source), activity, 0, 0);
    }

    public static void startCrop(Uri source, Activity activity) {
        crop(source, activity, 0, 0);
    }

    /**
     * 相册返回的图片文件；取不到路径时返回null
     */
    public static File getPickedImageFile(Intent data, Context context) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        String path = URIUtil.uriToPath(context, uri);
        return path == null ? null : new File(path);
    }

    public static Uri getPickedImageUri(Intent data, Context context) {
        return data.getData();
    }
}
