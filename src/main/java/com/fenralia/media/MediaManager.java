/*
 * Uploads one file per call on a new thread and reports on the main thread. The path must name an
 * existing regular file, CommonApi.uploadImage sends it, and only a non-null UploadResult whose
 * isOk is true counts as success, handing getsKey to onSuccess.
 */
package com.fenralia.media;

import android.os.Handler;
import android.os.Looper;

import com.fenralia.api.CommonApi;
import com.fenralia.api.entity.uploadfile.UploadResult;

import java.io.File;

/**
 * 类名：com.fenralia.media.MediaManager
 * 描述：视频上传：在后台线程把文件传到上传服务，结果回到主线程
 */
public class MediaManager {

    /**
     * 上传接口的文件字段名，也是结果JSON里的key
     */
    private static final String UPLOAD_FIELD = "videoKey";

    /**
     * 上传类型：通用上传地址
     */
    private static final int UPLOAD_TYPE = 4;

    private static MediaManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnUploadMediaListener {
        void onSuccess(String objectKey);

        void onFailure(int code);
    }

    /**
     * Synchronized, so concurrent first calls still create one instance.
     */
    public static synchronized MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    /**
     * 上传视频文件，成功回调上传后的文件key
     */
    public void uploadMedia(final String path, final OnUploadMediaListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UploadResult result = null;
                // A null or missing path skips the network call and leads straight to onFailure.
                if (path != null && new File(path).isFile()) {
                    result = CommonApi.getInstance().uploadImage(UPLOAD_TYPE, UPLOAD_FIELD, new File(path), null);
                }
                final UploadResult uploaded = result;
                // Without a listener the upload still runs and the result is dropped.
                if (listener == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (uploaded != null && uploaded.isOk()) {
                            listener.onSuccess(uploaded.getsKey());
                        } else {
                            // Every failure reports -1; the server's code and msg are not passed
                            // on.
                            listener.onFailure(-1);
                        }
                    }
                });
            }
        }, "media-upload").start();
    }
}
