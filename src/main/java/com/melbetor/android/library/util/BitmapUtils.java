/*
 * Reads the EXIF orientation tag of an image file and returns its rotation in degrees: 0, 90, 180
 * or 270.
 */
package com.melbetor.android.library.util;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /** The rotation in degrees recorded in a JPEG's EXIF data, 0 when there is none. */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Mirrored and transposed orientations, and a missing tag, all count as 0.
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file also yields 0, so it cannot be told apart from an upright image.
            return 0;
        }
    }
}
