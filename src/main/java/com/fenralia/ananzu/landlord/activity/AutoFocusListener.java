/*
 * Receives auto-focus completion for PictureCaptureActivity and either fires the pending capture
 * or releases the focusing flag.
 */
package com.fenralia.ananzu.landlord.activity;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
class AutoFocusListener implements Camera.AutoFocusCallback {
    final PictureCaptureActivity activity;

    AutoFocusListener(PictureCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // The success flag is ignored, so a requested shot is taken even if focus failed. When a
        // shot is taken, focusing stays true until PictureTakenCallback clears it.
        if (activity.captureRequested) {
            activity.camera.takePicture(null, null, activity.pictureCallback);
        } else {
            activity.focusing = false;
        }
    }
}
