/*
 * Handles a finished shot. It plays the shutter sound, decodes the JPEG bytes, stores an upright
 * copy in capturedBitmap and saves it through saveCapturedBitmap. It then clears the focus flags
 * and restarts preview, which the camera stops after each picture. Where autofocus is supported,
 * it starts a fresh focus so the next shutter tap waits on it.
 */
package com.fenralia.ananzu.landlord.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

@SuppressWarnings("deprecation")
class PictureTakenCallback implements Camera.PictureCallback {
    final PictureCaptureActivity activity;

    PictureTakenCallback(PictureCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        try {
            SoundPlayer.getInstance().playSound(0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

            // 摄像头拍照出来的图片默认是横图，而我们传上去的图片都是竖直的，所以需要对源图片做一个旋转
            int degree;
            // For example, a 4000x3000 decode is rotated to 3000x4000, while a 3000x4000 or square
            // image keeps 0 degrees.
            if (originalBitmap.getHeight() < originalBitmap.getWidth()) {
                degree = 90;
            } else {
                degree = 0;
            }
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                activity.capturedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0,
                        originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            } else {
                activity.capturedBitmap = Bitmap.createScaledBitmap(originalBitmap,
                        originalBitmap.getWidth(), originalBitmap.getHeight(), true);
            }
            // Re-enables the shutter that ShutterClickListener disabled before the shot.
            activity.captureButton.setEnabled(true);
            activity.saveCapturedBitmap(originalBitmap);
            // Flags are cleared only after saving; until then a shutter tap during the save still
            // sees the old state.
            activity.focusing = false;
            activity.captureRequested = false;
            if (activity.camera != null) {
                activity.camera.startPreview();
            }
            if ((activity.camera != null) && (activity.autoFocusSupported) && !activity.focusing) {
                activity.focusing = true;
                activity.camera.autoFocus(activity.autoFocusCallback);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
