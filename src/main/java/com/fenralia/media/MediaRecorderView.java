/*
 * A SurfaceView that records camera video to a file while showing the live preview on its own
 * surface. The setters only store the format, encoder, size, frame rate and output path in fields.
 * start() builds the MediaRecorder from those fields only when no recorder is held, then prepares
 * and starts it. stop() stops and releases the recorder, and release() drops the reference so that
 * the next start() builds a new recorder from the current settings.
 */
package com.fenralia.media;

import android.content.Context;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 类名：com.fenralia.media.MediaRecorderView
 * 描述：用于视频采集时的视频播放，实现边录边播功能
 */
public class MediaRecorderView extends SurfaceView {
    /**
     * 默认的视频输出格式
     */
    private static final int DEFAULT_OUTPUT_FORMAT = MediaRecorder.OutputFormat.MPEG_4;
    /**
     * 默认的视频编码器
     */
    private static final int DEFAULT_VIDEO_ENCODER = MediaRecorder.VideoEncoder.H264;
    /**
     * 默认视频宽度
     */
    private static final int DEFAULT_VIDEO_WIDTH = 320;
    /**
     * 默认视频高度
     */
    private static final int DEFAULT_VIDEO_HEIGHT = 240;
    /**
     * 默认视频帧率
     */
    private static final int DEFAULT_VIDEO_FRAME_RATE = 20;
    /**
     * 多媒体录制控制
     */
    private MediaRecorder mMediaRecorder;
    /**
     * 用于设置视频录制时的视频格式，具体查看：MediaRecorder.OutputFormat
     */
    private int mOutputFormat = DEFAULT_OUTPUT_FORMAT;
    /**
     * 用于设置视频编码器类型，具体查看：MediaRecorder.VideoEncoder
     */
    private int mVideoEncoder = DEFAULT_VIDEO_ENCODER;
    /**
     * 用于设置视频宽、高
     */
    private int mVideoWidth = DEFAULT_VIDEO_WIDTH, mVideoHeight = DEFAULT_VIDEO_HEIGHT;
    /**
     * 用于设置视频帧率
     */
    private int mVideoFrameRate = DEFAULT_VIDEO_FRAME_RATE;
    /**
     * 用于设置多媒体输出路径
     */
    private String mOutputFilePath = "";

    public MediaRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MediaRecorderView(Context context) {
        super(context);
    }

    /**
     * 初始化多媒体时的录制动作
     */
    private void initRecorder() {
        // The calls below follow the order MediaRecorder requires: video source before output
        // format, output format before encoder and size, and the output file before prepare().
        mMediaRecorder = new MediaRecorder();
        //1. 设置采集数据来源
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        //2. 设置视频输出格式
        mMediaRecorder.setOutputFormat(mOutputFormat);
        //3. 设置视频编码器类型
        mMediaRecorder.setVideoEncoder(mVideoEncoder);
        //4. 设置视频宽高
        mMediaRecorder.setVideoSize(mVideoWidth, mVideoHeight);
        //5. 设置视频录制帧率
        mMediaRecorder.setVideoFrameRate(mVideoFrameRate);
        //6. 设置播放
        mMediaRecorder.setPreviewDisplay(getHolder().getSurface());
        //7. 设置输出文件
        if(!TextUtils.isEmpty(mOutputFilePath)) {
            // A null or empty path never reaches setOutputFile.
            mMediaRecorder.setOutputFile(mOutputFilePath);
        } else {
            new NullPointerException("The output file path is null.");
        }
    }

    /**
     * Like the other setters, this only stores a field that initRecorder reads, so a change made
     * after the first start() takes effect only after release().
     */
    public void setOutputFile(String path) {
        this.mOutputFilePath = path;
    }

    public void setVideoFrameRate(int mVideoFrameRate) {
        this.mVideoFrameRate = mVideoFrameRate;
    }

    public void setVideoSize(int width, int height) {
        this.mVideoWidth = width;
        this.mVideoHeight = height;
    }

    public void setVideoEncoder(int videoEncoder) {
        this.mVideoEncoder = videoEncoder;
    }

    public void setOutputFormat(int outputFormat) {
        this.mOutputFormat = outputFormat;
    }

    public void start() {
        //初始化操作
        if(null == mMediaRecorder) {
            // The recorder is built only when the reference is null, so the sequence stop(),
            // release(), start() is what gives a fresh recorder.
            initRecorder();
        }

        // prepare() must succeed before start(); because both are in one try, an IOException from
        // prepare() is printed and start() is skipped.
        try {
            //预处理操作
            mMediaRecorder.prepare();

            //开始录制
            mMediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The recorder is stopped and released here, but the reference stays set until release() is
     * called.
     */
    public void stop() {
        //停止
        mMediaRecorder.stop();
        //释放资源
        mMediaRecorder.release();
    }

    /**
     * Clearing the reference makes the next start() rebuild the recorder with whatever settings
     * are stored at that time.
     */
    public void release() {
        mMediaRecorder = null;
    }
}
