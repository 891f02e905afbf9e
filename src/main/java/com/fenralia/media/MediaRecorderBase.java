package com.fenralia.media;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.yixia.weibo.sdk.model.MediaObject;

/**
 * 类名：com.fenralia.media.MediaRecorderBase
 * 描述：分段视频录制：持有输出对象、预览和回调。此机无摄像头，录制不产生分段。
 */
public class MediaRecorderBase {

    public interface OnEncodeListener {
        void onEncodeStart();

        void onEncodeProgress(int progress);

        void onEncodeComplete();

        void onEncodeError();
    }

    public interface OnErrorListener {
        void onVideoError(int what, int extra);

        void onAudioError(int what, String message);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    protected MediaObject mMediaObject;

    protected SurfaceHolder mSurfaceHolder;

    protected OnEncodeListener mOnEncodeListener;

    protected OnErrorListener mOnErrorListener;

    protected boolean mPrepared;

    public void setOnEncodeListener(OnEncodeListener l) {
        mOnEncodeListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
    }

    /**
     * 点击预览对焦；无摄像头时不设监听
     */
    public void setOnSurfaveViewTouchListener(SurfaceView surfaceView) {
    }

    /**
     * 设置输出目录，返回本次录制的媒体对象
     */
    public MediaObject setOutputDirectory(String key, String path) {
        mMediaObject = new MediaObject(key, path);
        return mMediaObject;
    }

    public void prepare() {
        mPrepared = true;
    }

    /**
     * 开始录制一段，返回新分段；没有摄像头时返回null
     */
    public MediaObject.MediaPart startRecord() {
        return null;
    }

    public void stopRecord() {
    }

    /**
     * 合成已录制的分段
     */
    public void startEncoding() {
        if (mOnEncodeListener == null) {
            return;
        }
        mOnEncodeListener.onEncodeStart();
        if (mMediaObject != null && mMediaObject.mediaList != null && mMediaObject.mediaList.size() > 0) {
            mOnEncodeListener.onEncodeComplete();
        }
    }

    public void release() {
        mPrepared = false;
        mSurfaceHolder = null;
    }
}
