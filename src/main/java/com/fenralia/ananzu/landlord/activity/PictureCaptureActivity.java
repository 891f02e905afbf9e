/*
 * Full-screen camera screen that lets the user shoot several photos in a row and returns their
 * file paths. initViews connects the preview surface and the shutter to helper callbacks.
 * startCamera opens the camera, and startPreview chooses preview and picture sizes and starts
 * preview, auto-focusing when the device supports it. Each shot goes through PictureTakenCallback
 * into saveCapturedBitmap, which writes a DCIM file plus a compressed JPEG in the cache img folder
 * and adds the JPEG to savedPaths. finishWithResult returns that list as RESULT_OK, while back or
 * cancel deletes the files and returns RESULT_CANCELED.
 */
package com.fenralia.ananzu.landlord.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.ImageHelper;
import com.melbetor.android.library.helper.imageloader.depend.Utils;
import com.melbetor.android.library.util.FileUtil;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("deprecation")
public class PictureCaptureActivity extends BaseActivity {

    SurfaceView previewView;

    View captureButton;

    TextView iconView;

    /**
     * Null whenever no camera is held. startCamera's failure path and releaseCamera both reset it,
     * and camera calls check it first.
     */
    Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * Upright copy of the latest shot, replaced on each capture and recycled in onDestroy.
     */
    Bitmap capturedBitmap;
    /**
     * Re-read from the package manager's autofocus feature each time preview starts.
     */
    boolean autoFocusSupported = false;
    /**
     * Focus state shared with AutoFocusListener, ShutterClickListener and PictureTakenCallback.
     * focusing is true while an autoFocus call is outstanding, so a second one is not started.
     * captureRequested tells the focus callback to shoot when focus completes.
     */
    boolean focusing = false;
    boolean captureRequested = false;
    /**
     * Cache-folder JPEG paths written during this visit; returned on confirm and deleted on
     * cancel. The DCIM copies are not listed.
     */
    private ArrayList<String> savedPaths = new ArrayList<String>();

    private SurfaceHolder.Callback surfaceCallback = new PreviewSurfaceCallback(this);

    Camera.PictureCallback pictureCallback = new PictureTakenCallback(this);

    private View.OnClickListener clickListener = new ShutterClickListener(this);

    Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener(this);

    private Comparator<Size> sizeComparator = new SizeComparator(this);

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * Must run after the view fields are bound; the shutter stays hidden until startCamera shows
     * it. The push-buffers surface type is required for camera preview on older Android versions.
     */
    void initViews() {
        SoundPlayer.getInstance().init(this);
        previewView.setVisibility(View.VISIBLE);
        captureButton.setVisibility(View.GONE);
        surfaceHolder = previewView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        previewView.setOnClickListener(clickListener);
        captureButton.setOnClickListener(clickListener);
        IconfontUtil.setIcon(this, iconView, new Icon[]{AppIcon.TEST});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // fullscreen
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);


    }

    @Override
    public void onBackPressed() {
        cancelAndExit();
    }

    /**
     * Deletes every JPEG saved so far. It calls super.onBackPressed because this class's
     * onBackPressed calls back into this method.
     */
    void cancelAndExit() {
        deleteSavedFiles();
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    private void deleteSavedFiles() {
        if (savedPaths != null && savedPaths.size() > 0) {
            FileUtil.deleteFiles(savedPaths);
        }
    }

    /**
     * With nothing saved, confirming behaves like cancel. Otherwise the list goes out under
     * "file_path_key"; for example, two shots give RESULT_OK with two cache paths.
     */
    void finishWithResult() {
        if (savedPaths == null || savedPaths.size() <= 0) {
            cancelAndExit();
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("file_path_key", savedPaths);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The isRecycled check keeps an already freed bitmap from being recycled again.
        if (capturedBitmap != null && !capturedBitmap.isRecycled()) {
            capturedBitmap.recycle();
        }
        super.onDestroy();
    }

    /**
     * Shows the shutter but keeps it disabled until startPreview enables it. If opening or preview
     * throws, the camera is stopped, released and set to null, and the shutter stays disabled.
     */
    final void startCamera() {
        try {
            captureButton.setVisibility(View.VISIBLE);
            captureButton.setEnabled(false);
            if (camera == null) {
                openCamera();
            }
        } catch (Exception e) {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * Without a camera the shutter is hidden. With one, sizes are applied before preview starts,
     * and a first autofocus begins unless one is already running.
     */
    void startPreview() {
        if (camera == null) {
            captureButton.setVisibility(View.GONE);
        } else {
            autoFocusSupported = this.getPackageManager().hasSystemFeature(
                    "android.hardware.camera.autofocus");

            Camera.Parameters parameters = camera.getParameters();
            chooseBestSizes(parameters);
            camera.setParameters(parameters);
            try {
                // A failure to attach the surface is only logged, and preview is started anyway.
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
            if (autoFocusSupported) {
                if (!focusing) {
                    focusing = true;
                    camera.autoFocus(autoFocusCallback);
                }
            }

            if (!autoFocusSupported) {
                captureButton.setVisibility(View.GONE);
            }
        }

        // 预览成功后才能开放拍照按钮
        captureButton.setEnabled(true);
    }

    void openCamera() {
        // Opens the first back-facing camera. The 90-degree display rotation shows the landscape
        // sensor upright on a portrait screen.
        camera = Camera.open();
        camera.setDisplayOrientation(90);
        startPreview();
    }

    /**
     * Does nothing when no camera is held. Otherwise it stops preview before release and clears
     * the field, so later calls see no camera.
     */
    final void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Sorts supported sizes by area, smallest first, and picks the first whose area is at least
     * the view's, falling back to the largest; picture size uses the same view area. For example,
     * a 1080x1920 view (2,073,600 px) with sizes 1280x720 and 1920x1080 picks 1920x1080, and with
     * only 1280x720 it falls back to that. If the view has not been laid out, its area is 0 and
     * the smallest size wins.
     */
    private void chooseBestSizes(Camera.Parameters params) {
        int area = previewView.getWidth() * previewView.getHeight();

        Size previewSize = null;
        List<Size> previewSizeList = params.getSupportedPreviewSizes();
        Collections.sort(previewSizeList, sizeComparator);
        for (Size size : previewSizeList) {
            if (area <= size.width * size.height) {
                previewSize = size;
                break;
            }
        }
        if (previewSize == null) {
            previewSize = previewSizeList.get(previewSizeList.size() - 1);
        }
        params.setPreviewSize(previewSize.width, previewSize.height);

        Size pictureSize = null;
        List<Size> PictureSizeList = params.getSupportedPictureSizes();
        Collections.sort(PictureSizeList, sizeComparator);
        for (Size size : PictureSizeList) {
            if (area <= size.width * size.height) {
                pictureSize = size;
                break;
            }
        }
        if (pictureSize == null) {
            pictureSize = PictureSizeList.get(PictureSizeList.size() - 1);
        }
        params.setPictureSize(pictureSize.width, pictureSize.height);
    }

    /**
     * With autofocus, the shot waits for focus: if focusing is already running it only sets
     * captureRequested for AutoFocusListener, otherwise it also starts a focus. Without autofocus
     * it shoots at once. With no camera nothing happens, and the shutter ShutterClickListener
     * disabled stays disabled.
     */
    final void takePicture() {
        if (camera != null) {
            if (autoFocusSupported) {
                if (focusing) {
                    captureRequested = true;
                } else {
                    captureRequested = true;
                    focusing = true;
                    camera.autoFocus(autoFocusCallback);
                }
            } else {
                camera.takePicture(null, null, pictureCallback);
            }
        }
    }

    /**
     * Saves capturedBitmap, not the argument, to DCIM under a nanoTime name, then writes a
     * compressed copy whose path joins savedPaths. The toast shows the running count. The argument
     * is recycled only when the DCIM file exists. Any failure outside the inner try shows the
     * album-unavailable toast instead.
     */
    void saveCapturedBitmap(Bitmap bitmap) {
        try {
            File dcimRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            String path = dcimRoot.getAbsolutePath();
            File file = FileUtil.saveBitmap(PictureCaptureActivity.this, capturedBitmap,
                    path, System.nanoTime() + "");
            if (file.exists()) {
                ImageHelper helper = ImageHelper.getInstance(this);
                String cutPath = null;
                // A failure writing the compressed copy is only logged; the count toast still
                // appears, without this shot counted.
                try {
                    cutPath = writeCompressedImage(capturedBitmap, file.getAbsolutePath(), helper);
                    savedPaths.add(cutPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showColoredToast((Context) this, "已经添加" + savedPaths.size() + "张");
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        } catch (Exception e) {
            showColoredToast((Context) this, "当前系统相册路径不可用,添加失败");
        }
    }

    /**
     * Calls helper.loadImage on the DCIM file with 480x800, then writes source as a quality-80
     * JPEG to a new nanoTime-named file in the cache img folder. The folders and the file are
     * created first.
     */
    private String writeCompressedImage(Bitmap source, String path, ImageHelper helper) throws IOException {
        helper.loadImage(path, 480, 800);
        String savedPath = getImageDirectory(this) + System.nanoTime() + ".jpg";
        File file = new File(savedPath);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        helper.writeToFile(source, Bitmap.CompressFormat.JPEG, 80, file);
        return savedPath;
    }

    /**
     * The path ends with a separator, so callers append a file name directly.
     */
    public static String getImageDirectory(Context context) {
        return Utils.getCacheDir(context) + File.separator + "img" + File.separator;
    }
}
