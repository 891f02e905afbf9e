package com.fenralia.ananzu.util.crop;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 读取裁剪页的结果
 */
public class CropResultParser {

    /**
     * 裁剪后文件的file: Uri
     */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }
}
