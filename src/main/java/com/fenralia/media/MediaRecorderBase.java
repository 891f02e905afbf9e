/*
 * Callers set the preview holder, mOnErrorListener and setOutputDirectory before prepare. prepare
 * previews on that holder, failures call the listener, and startRecord takes its parts from the
 * MediaObject that setOutputDirectory creates. prepare opens and previews the camera, and each
 * startRecord/stopRecord pair hands it to a fresh MediaRecorder for one part file and then locks
 * it back. startEncoding joins the parts with MediaMuxer and writes a thumbnail on a worker
 * thread, reporting through post. release stops any recording and frees the camera.
 */
package com.fenralia.media;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.yixia.weibo.sdk.model.MediaObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 类名：com.fenralia.media.MediaRecorderBase
 * 描述：分段视频录制：摄像头预览，每段用MediaRecorder录成一个文件，保存时按顺序合成一个视频和缩略图。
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

    /**
     * 竖屏录制：预览和视频都转90度
     */
    private static final int ORIENTATION = 90;

    protected MediaObject mMediaObject;

    protected SurfaceHolder mSurfaceHolder;

    protected OnEncodeListener mOnEncodeListener;

    protected OnErrorListener mOnErrorListener;

    protected boolean mPrepared;

    protected Camera mCamera;

    protected MediaRecorder mMediaRecorder;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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
     * 点击预览对焦
     */
    public void setOnSurfaveViewTouchListener(SurfaceView surfaceView) {
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on touch-down and only while the camera is open; returning true
                // consumes every touch on the view.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mCamera != null) {
                    mCamera.autoFocus(null);
                }
                return true;
            }
        });
    }

    /**
     * 设置输出目录，返回本次录制的媒体对象
     */
    public MediaObject setOutputDirectory(String key, String path) {
        new File(path).mkdirs();
        mMediaObject = new MediaObject(key, path);
        return mMediaObject;
    }

    /**
     * 打开摄像头并在预览面上预览；已打开时不再打开
     */
    public void prepare() {
        if (mCamera != null) {
            return;
        }
        try {
            // The no-argument open takes the first back-facing camera and returns null if there is
            // none, so the next line throws and the catch below handles it.
            mCamera = Camera.open();
            // Rotates only the preview; the recording gets the same 90 degrees from
            // setOrientationHint.
            mCamera.setDisplayOrientation(ORIENTATION);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
            mPrepared = true;
        } catch (Exception e) {
            release();
            mOnErrorListener.onVideoError(0, 0);
        }
    }

    /**
     * 开始录制一段，返回新分段；摄像头未打开或录制启动失败时返回null
     */
    public MediaObject.MediaPart startRecord() {
        if (mCamera == null) {
            return null;
        }
        MediaObject.MediaPart part = mMediaObject.buildMediaPart();
        mMediaRecorder = new MediaRecorder();
        try {
            // The camera must be unlocked before MediaRecorder can use it, and the setters keep
            // Android's required order: sources, output format, encoders and sizes, output file,
            // then prepare and start.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setVideoSize(640, 480);
            mMediaRecorder.setVideoEncodingBitRate(1024 * 1024);
            mMediaRecorder.setOrientationHint(ORIENTATION);
            mMediaRecorder.setOutputFile(part.mediaPath);
            mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    // Finishes the part and relocks the camera before the error is reported.
                    stopRecord();
                    mOnErrorListener.onVideoError(what, extra);
                }
            });
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            // Undoes the setup in reverse: frees the recorder, takes the camera back for preview
            // and drops the part so it is never joined.
            mMediaRecorder.release();
            mMediaRecorder = null;
            mCamera.lock();
            mMediaObject.removePart(part, true);
            mOnErrorListener.onVideoError(0, 0);
            return null;
        }
        return part;
    }

    /**
     * 停止录制并结束当前分段；停得太快没有数据的分段被丢掉
     */
    public void stopRecord() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                mMediaObject.removePart(mMediaObject.mCurrentPart, true);
            }
            // Runs whether or not stop threw, so the recorder is always freed and the camera
            // relocked.
            mMediaRecorder.release();
            mMediaRecorder = null;
            mCamera.lock();
        }
        // With no recorder open this only finishes the current part, which lets release call
        // stopRecord unconditionally.
        if (mMediaObject != null && mMediaObject.mCurrentPart != null) {
            mMediaObject.mCurrentPart.stop();
        }
    }

    /**
     * 在后台按顺序把已录制的分段合成到临时视频文件，并写缩略图；结果回到主线程
     */
    public void startEncoding() {
        if (mOnEncodeListener == null) {
            return;
        }
        mOnEncodeListener.onEncodeStart();
        // 没有分段时由onEncodeStart提示先录制
        if (mMediaObject == null || mMediaObject.mediaList.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    joinParts();
                    writeThumbnail();
                    post(-1);
                } catch (Exception e) {
                    // Either step failing ends in onEncodeError; onEncodeComplete is posted only
                    // after both succeed.
                    post(-2);
                }
            }
        }, "media-encode").start();
    }

    /**
     * 逐段逐轨复制样本，后一段的时间接在前一段之后；轨道取自第一段
     */
    private void joinParts() throws IOException {
        // MediaMuxer needs the orientation hint and every track added before start, so start waits
        // until the first part's tracks are in.
        MediaMuxer muxer = new MediaMuxer(mMediaObject.getOutputTempVideoPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        muxer.setOrientationHint(ORIENTATION);
        ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int[] tracks = null;
        long offset = 0;
        int count = mMediaObject.mediaList.size();
        for (int n = 0; n < count; n++) {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(mMediaObject.mediaList.get(n).mediaPath);
            if (tracks == null) {
                tracks = new int[extractor.getTrackCount()];
                for (int i = 0; i < tracks.length; i++) {
                    tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
                }
                muxer.start();
            }
            long end = offset;
            // Track i of each part goes to muxer track tracks[i], so every part must list its
            // tracks in the first part's order; a later part's extra tracks are skipped.
            for (int i = 0; i < tracks.length && i < extractor.getTrackCount(); i++) {
                // Selecting one track at a time makes readSampleData return only that track's
                // samples, so each track is copied whole before the next.
                extractor.selectTrack(i);
                extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    // Shifted by offset, so a sample at 0 µs in the second part lands one frame
                    // after the first part's last sample.
                    info.set(0, size, offset + extractor.getSampleTime(), extractor.getSampleFlags());
                    muxer.writeSampleData(tracks[i], buffer, info);
                    end = Math.max(end, info.presentationTimeUs);
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            extractor.release();
            // 下一段接在本段最后一帧之后一帧（按30帧每秒）
            offset = end + 1000000 / 30;
            // With 3 parts this posts 33, 66, then 100.
            post((n + 1) * 100 / count);
        }
        muxer.stop();
        muxer.release();
    }

    /**
     * 缩略图取合成视频的首帧；取不到帧时写一张空白图
     */
    private void writeThumbnail() throws IOException {
        // Reads the joined file back, so it must run after muxer.stop has finished it.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(mMediaObject.getOutputTempVideoPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            // A new RGB_565 bitmap is all zero pixels, which is black; 640 × 480 recorded with a
            // 90-degree hint shows as 480 × 640.
            bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.RGB_565);
        }
        try (FileOutputStream out = new FileOutputStream(mMediaObject.getOutputVideoThumbPath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }

    /**
     * 在主线程回调：0~100为进度，-1完成，-2失败
     */
    private void post(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The Handler runs posts in order, so every progress value arrives before the
                // completion posted after it.
                if (progress == -1) {
                    mOnEncodeListener.onEncodeComplete();
                } else if (progress == -2) {
                    mOnEncodeListener.onEncodeError();
                } else {
                    mOnEncodeListener.onEncodeProgress(progress);
                }
            }
        });
    }

    /**
     * 停止预览并放开摄像头；预览面留着，下次prepare还用它
     */
    public void release() {
        // Stopping first frees the recorder and relocks the camera before the camera itself is
        // released.
        stopRecord();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mPrepared = false;
    }
}
