package com.fenralia.ananzu.landlord.activity;

import android.view.SurfaceHolder;

/**
 * Starts the camera when the preview surface exists and releases it when the surface goes away.
 */
class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    final PictureCaptureActivity activity;

    PreviewSurfaceCallback(PictureCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        activity.startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.releaseCamera();
    }
}
