/*
 * Orders camera sizes by pixel area, smallest first, for chooseBestSizes. For example, 640x480
 * (307,200) sorts before 1280x720 (921,600). Sizes of equal area but different shape compare as
 * equal.
 */
package com.fenralia.ananzu.landlord.activity;

import android.hardware.Camera;

import java.util.Comparator;

@SuppressWarnings("deprecation")
class SizeComparator implements Comparator<Camera.Size> {
    final PictureCaptureActivity activity;

    SizeComparator(PictureCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Camera.Size lhs, Camera.Size rhs) {
        return compareSizes(lhs, rhs);
    }

    public int compareSizes(Camera.Size lhs, Camera.Size rhs) {
        return lhs.width * lhs.height - rhs.width * rhs.height;
    }
}
