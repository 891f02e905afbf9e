/*
 * Shared click handler for the shutter button and the preview surface, told apart by view id. The
 * shutter disables itself and calls takePicture, and PictureTakenCallback enables it again. A tap
 * on the preview starts a manual autofocus only when a camera is held, autofocus is supported and
 * no focus is running.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

import com.fenralia.ananzu.R;

@SuppressWarnings("deprecation")
class ShutterClickListener implements View.OnClickListener {
    final PictureCaptureActivity activity;

    ShutterClickListener(PictureCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.picture_capture_button:
                activity.captureButton.setEnabled(false);
                activity.takePicture();
                break;
            case R.id.picture_preview_view:
                if ((activity.camera != null) && (activity.autoFocusSupported) && !activity.focusing) {
                    activity.focusing = true;
                    activity.camera.autoFocus(activity.autoFocusCallback);
                }
                break;
        }
    }
}
