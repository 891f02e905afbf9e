/*
 * Drives the camera through a fixed order. openCamera binds the preview surface, the size and
 * flash calls adjust parameters, and startDisplay begins the preview. Only after that do autoFouce
 * and autoFocusAndTakePic act, because both check the previewing flag. closeCamera releases
 * everything, and openCamera must then run again. Every method but autoFocusAndTakePic does
 * nothing when no camera is open; that one reports -1 to the handler instead.
 */
package com.melbetor.android.library.util;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for scanning a card: preview on a surface, flash, focus, and a focused shot
 * whose JPEG bytes go to the handler as "img_data" under the caller's what.
 */
public class ScanCamera {

    /** Told each time a focus attempt ends, so the caller may start another. */
    public interface AutoFocusSuccessListner {
        void onAutoFocusSucess();
    }

    private final Handler handler;
    private final AutoFocusSuccessListner listener;
    /**
     * Null until openCamera succeeds and null again after closeCamera; every other method tests it
     * first.
     */
    private Camera camera;
    /**
     * Set by startDisplay and cleared when a picture starts or the camera closes; focusing and
     * shooting are refused while it is false.
     */
    private boolean previewing;

    public ScanCamera(Context context, Handler handler, AutoFocusSuccessListner listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void openCamera(SurfaceHolder holder) throws IOException {
        // An already open camera is reused, so a second openCamera call only rebinds the surface.
        if (camera == null) {
            camera = Camera.open();
        }
        // Camera.open returns null when the device has no back-facing camera, and that case is
        // turned into an IOException.
        if (camera == null) {
            throw new IOException("no camera");
        }
        camera.setPreviewDisplay(holder);
    }

    public boolean isSupportFlash(String flashMode) {
        if (camera == null) return false;
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        return modes != null && modes.contains(flashMode);
    }

    public void setCameraFlashMode(String flashMode) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashMode);
        camera.setParameters(parameters);
    }

    /** Uses the supported preview size closest to width x height (width the longer side). */
    public void setPreviewSize(int width, int height) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size best = sizes.get(0);
            // The start value is Long.MAX_VALUE so that the first size always replaces the
            // placeholder. Sizes are matched by pixel count only, not by aspect ratio. For
            // example, a request of 1280x720 (921600 pixels) against 1920x1080 (diff 1152000) and
            // 960x720 (diff 230400) picks 960x720.
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                // The products are taken as long so that large width times height values cannot
                // overflow int.
                long diff = Math.abs((long) size.width * size.height - (long) width * height);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
            parameters.setPreviewSize(best.width, best.height);
        } else {
            // If the camera reports no list, the requested size is passed on unchanged.
            parameters.setPreviewSize(width, height);
        }
        camera.setParameters(parameters);
    }

    public void startDisplay() {
        if (camera == null) return;
        camera.startPreview();
        previewing = true;
    }

    public void autoFouce() {
        if (camera == null || !previewing) return;
        try {
            // The listener is called whether focus succeeded or not, so a caller that refocuses
            // from it keeps its loop going.
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    if (listener != null) listener.onAutoFocusSucess();
                }
            });
        } catch (RuntimeException e) {
            // If autoFocus throws, the listener is still called, so the caller's focus loop is not
            // left waiting.
            if (listener != null) listener.onAutoFocusSucess();
        }
    }

    /** Focuses, then takes a picture; the handler gets what with the JPEG bytes, or -1 on failure. */
    public void autoFocusAndTakePic(final int what) {
        // Without an open, previewing camera the handler gets an empty message whose what is -1,
        // with no image.
        if (camera == null || !previewing) {
            handler.sendEmptyMessage(-1);
            return;
        }
        // The picture is taken whether or not focus succeeded.
        camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera cam) {
                // Taking a picture ends the preview, so the flag is cleared here. startDisplay has
                // to run again before the next focus or shot.
                previewing = false;
                cam.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera c) {
                        // A null JPEG array is reported as what -1, but the bundle is still
                        // attached, holding a null "img_data".
                        Message message = handler.obtainMessage(data == null ? -1 : what);
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("img_data", data);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }
                });
            }
        });
    }

    public void closeCamera() {
        if (camera == null) return;
        // The preview is stopped before release, and the field is nulled so that later calls do
        // nothing until openCamera runs again.
        camera.stopPreview();
        camera.release();
        camera = null;
        previewing = false;
    }
}
