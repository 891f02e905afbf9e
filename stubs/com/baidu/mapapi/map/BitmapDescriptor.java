// Stand-in for the Baidu Map SDK's BitmapDescriptor: the bitmap of a marker or info window icon.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    /** Hit size in pixels of an icon whose bitmap could not be loaded. */
    static final int DEFAULT_SIZE = 48;

    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    int getWidth() {
        return bitmap != null ? bitmap.getWidth() : DEFAULT_SIZE;
    }

    int getHeight() {
        return bitmap != null ? bitmap.getHeight() : DEFAULT_SIZE;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
