package com.fenralia.ananzu.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 密度转换类
 */
public class DensityUtil {

    /**
     * 将像素dp单位转换为px单位
     *
     * @param context  Context
     * @param dpValues 要转换的数值
     * @return 通过密度转换好的像素值Integer
     */
    public static int dpToPx(Context context, int dpValues) {
        float scale = getDensityScale(context);
        // Example: 10 dp at xdpi 320 gives a scale of 2, so 20 px. The result is rounded to the
        // nearest pixel.
        return Math.round(dpValues * scale);
    }

    /**
     * 根据屏幕的 xdpi 计算缩放比例, context 为空时返回 1
     *
     * @param context 上下文
     * @return scale
     */
    private static float getDensityScale(Context context) {
        float scale = 1;
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // The scale follows the physical horizontal dpi over 160, not the density bucket.
            scale = displayMetrics.xdpi / 160;
        }
        return scale;
    }
}
