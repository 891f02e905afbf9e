/*
 * Records a clip of up to 60 seconds in segments through MediaRecorderNative onto a preview
 * surface sized 3:4, encodes it, and returns the video and thumbnail paths as the activity result.
 * Recording is started and stopped by toggleRecording or by press-and-hold. Each start restarts a
 * 30 ms redraw loop (message 0) and arms message 1 to fire when the remaining time runs out. The
 * recorder is built on the first onResume, re-prepared on later resumes and released in onPause.
 * onEncodeComplete registers the file with the media store, deletes the segments and finishes.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.widget.record.RecordProgressView;
import com.fenralia.media.MediaRecorderBase;
import com.fenralia.media.MediaRecorderNative;
import com.melbetor.android.library.DeviceInfo;
import com.melbetor.android.library.util.DevUtil;
import com.yixia.videoeditor.adapter.UtilityAdapter;
import com.yixia.weibo.sdk.VCamera;
import com.yixia.weibo.sdk.model.MediaObject;
import com.yixia.weibo.sdk.util.DeviceUtils;
import com.yixia.weibo.sdk.util.FileUtils;

import java.io.File;

public class VideoRecordActivity extends BaseActivity implements
        MediaRecorderBase.OnEncodeListener, MediaRecorderBase.OnErrorListener,
        MediaRecorderBase.OnPreparedListener {

    ImageView nextButton;

    SurfaceView previewSurface;

    ImageView toggleImage;

    ImageView hintImage;

    LinearLayout previewContainer;

    RecordProgressView progressView;

    /**
     * Result-intent key that carries mediaObject's temporary output video path.
     */
    public static String videoPathExtra = "videoPath";

    /**
     * Result-intent key that carries the thumbnail path.
     */
    public static String videoThumbPathExtra = "videoThumbPath";

    /**
     * Despite its name, this is true while toggleRecording has a recording running.
     * toggleRecording flips it, and every stop path in this class resets it to false.
     */
    private volatile boolean isPaused;

    /**
     * startRecording sets this and stopRecording clears it. VideoRecordHandler keeps its redraw
     * loop alive only while it is true, and the touch listener stops recording only when it is
     * true.
     */
    volatile boolean isRecording;

    private boolean recordStarted;

    private int screenWidth;

    MediaRecorderBase recorder;

    MediaObject mediaObject;

    private boolean initialized;

    private View.OnTouchListener touchListener = new VideoRecordTouchListener(this);

    /**
     * Runs the progress redraw loop (message 0) and the time-limit stop (message 1) for this
     * screen.
     */
    private Handler progressHandler = new VideoRecordHandler(this);

    @Override
    protected String getPageTitle() {
        return "录制视频";
    }

    /**
     * FLAG_KEEP_SCREEN_ON keeps the display awake for as long as this window is visible. The other
     * onCreate overload does the same.
     */
    @Override
    public void onCreate(Bundle bundle) {
        initialized = false;
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onCreate(Bundle bundle, PersistableBundle persistablebundle) {
        initialized = false;
        super.onCreate(bundle, persistablebundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The result arrives in the caller's onActivityResult under requestCode, with videoPathExtra
     * and videoThumbPathExtra set.
     */
    public static void launch(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, VideoRecordActivity_.class);
        activity.startIntentForResult(activity, intent, requestCode);
    }

    /**
     * 60 * 1000 ms is the same limit that the touch listener and the message-1 timer in
     * startRecording use.
     */
    void initViews() {
        toolbar.setNavigationIcon(R.mipmap.ic_toolbar_back);
        initToolbar(toolbar);
        screenWidth = DeviceInfo.getScreenDisplay(this).widthPixels;
        progressView.setMaxDuration(60 * 1000);
        adjustPreviewSize();
    }

    /**
     * The surface takes the full screen width and a 3:4 height with integer truncation. For
     * example, 1080 px gives 1080 * 4 / 3 = 1440, and 1081 px gives 1441. previewContainer's top
     * margin is set to the screen width.
     */
    private void adjustPreviewSize() {
        int width = DeviceUtils.getScreenWidth(this);
        RelativeLayout.LayoutParams layoutparams = (android.widget.RelativeLayout.LayoutParams) previewContainer
                .getLayoutParams();
        layoutparams.topMargin = width;
        int height = width * 4 / 3;
        layoutparams = (RelativeLayout.LayoutParams) previewSurface
                .getLayoutParams();
        layoutparams.width = width;
        layoutparams.height = height;
        previewSurface.setLayoutParams(layoutparams);
    }

    /**
     * The filter parser is freed and re-initialised on every resume. The first resume builds the
     * recorder. Later resumes re-prepare the recorder released in onPause and redraw progress from
     * the existing mediaObject, so segments recorded before a pause are kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UtilityAdapter.freeFilterParser();
        UtilityAdapter.initFilterParser();
        if (recorder == null) {
            try {
                initRecorder();
            } catch (Exception e) {

            }
        } else {
            recorder.prepare();
            progressView.setData(mediaObject);
        }
    }

    /**
     * Any running recording is stopped before the recorder is released. isPaused is reset so that
     * the next toggle starts recording again.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopRecording();
        UtilityAdapter.freeFilterParser();
        if (recorder != null) {
            recorder.release();
        }
        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates the cache directory if it is missing and uses the current time in milliseconds as
     * the media key. The same key is appended directly to the cache path as the output directory:
     * key 12345 gives cache path + "12345". It then attaches the preview surface and prepares the
     * recorder.
     */
    private void initRecorder() {
        recorder = new MediaRecorderNative();
        recordStarted = true;
        recorder.setOnErrorListener(this);
        recorder.setOnEncodeListener(this);
        File file1 = new File(VCamera.getVideoCachePath());
        if (!FileUtils.checkFile(file1)) {
            file1.mkdirs();
        }
        String s = String.valueOf(System.currentTimeMillis());
        mediaObject = recorder.setOutputDirectory(s, VCamera.getVideoCachePath() + s);
        recorder.setOnSurfaveViewTouchListener(previewSurface);
        recorder.setSurfaceHolder(previewSurface.getHolder());
        recorder.prepare();
    }

    /**
     * Shown for both video and audio recorder errors. Its button finishes the activity through
     * VideoRecordCloseListener.
     */
    void showCameraErrorDialog() {
        showActionDialog(this, "无法开启相机或音频", "您的摄像头或者音频权限可能被禁用，请尝试在系统权限管理或者第三方安全软件里重启开启权限尝试",
                new VideoRecordCloseListener(this));
    }

    /**
     * Removes only the newest part and points mCurrentPart at the new last part, or at null when
     * none remain. With parts [A, B, C], C is removed and mCurrentPart becomes B; with [A],
     * mCurrentPart becomes null. Returns false when there is no mediaObject, no list or no part.
     */
    public boolean deleteLastSegment() {
        if (mediaObject == null || mediaObject.mediaList == null) {
            return false;
        }
        int size = mediaObject.mediaList.size();
        if (size > 0) {
            MediaObject.MediaPart Part1 = mediaObject.mediaList.get(size - 1);
            mediaObject.removePart(Part1, true);
            MediaObject.MediaPart Part = mediaObject.mediaList.
                    size() > 0 ? mediaObject.mediaList
                    .get(mediaObject.mediaList.size() - 1) : null;
            mediaObject.mCurrentPart = Part;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Returns the recorded duration in ms, or 0 while finishing or without a mediaObject. At 3000
     * ms or more nextButton is revealed. At exactly 0 the hint is hidden. From 1 to 2999 ms
     * nothing changes. This method never hides nextButton again.
     */
    private int updateHintVisibility() {
        int duration = 0;
        if (!isFinishing() && mediaObject != null) {
            duration = mediaObject.getDuration();
            if (duration < 3000) {
                if (duration == 0) {
                    hintImage.setVisibility(View.INVISIBLE);
                }
            } else if (nextButton.getVisibility() != View.VISIBLE) {
                nextButton.setVisibility(View.VISIBLE);
            }
        }
        return duration;
    }

    /**
     * Callable while idle. It clears isRecording, stops any recorder, shows the hint, cancels a
     * pending time-limit message 1 and refreshes visibility. onPause, the back key, startEncoding
     * and finishWithCheck all rely on it.
     */
    final void stopRecording() {
        isRecording = false;
        if (recorder != null) {
            recorder.stopRecord();
        }
        hintImage.setVisibility(View.VISIBLE);
        progressHandler.removeMessages(1);
        updateHintVisibility();
    }

    /**
     * A null from the recorder's startRecord aborts with no state change, so isRecording stays
     * false. Otherwise the redraw loop restarts and message 1 is scheduled for the remaining time:
     * with 45000 ms recorded, the auto-stop fires after 60000 - 45000 = 15000 ms.
     */
    final void startRecording() {
        if (recorder != null) {
            if (recorder.startRecord() == null) {
                return;
            }
            progressView.setData(mediaObject);
        }
        recordStarted = true;
        isRecording = true;
        if (progressHandler != null) {
            progressHandler.removeMessages(0);
            progressHandler.sendEmptyMessage(0);
            progressHandler.removeMessages(1);
            progressHandler.sendEmptyMessageDelayed(1, 1 * 60 * 1000 - mediaObject.getDuration());
        }
        hintImage.setVisibility(View.INVISIBLE);
    }

    /**
     * When no segment exists a message is shown instead of dismissing the dialog.
     */
    @Override
    public void onEncodeStart() {
        if (mediaObject.mediaList.size() > 0) {
            dismissDialog(this);
        } else {
            showDialog(this, "视频请录制之后再进行保存");
        }
    }

    @Override
    public void onEncodeProgress(int progress) {
    }

    /**
     * Registers the output with the media store and deletes every recorded part. It then returns
     * the temporary output path and the thumbnail path with RESULT_OK and finishes.
     */
    @Override
    public void onEncodeComplete() {
        hideLoading();
        // 录制完成，保存视频。
        DevUtil.v("videodev", "链接是=" + mediaObject.getOutputVideoPath());
        DevUtil.v("videodev", "视频缩略图路径" + mediaObject.getOutputVideoThumbPath());
        saveToMediaStore();
        this.deleteAllSegments();
        Intent intent = new Intent();
        intent.putExtra(videoPathExtra, mediaObject.getOutputTempVideoPath());
        intent.putExtra(videoThumbPathExtra, mediaObject.getOutputVideoThumbPath());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Inserts one row into the external video table. The media key is used for the title suffix,
     * display name and datetaken, and the temporary output path is the file location. A failed
     * insert is only printed, so the result is still returned.
     */
    private void saveToMediaStore() {
        if (mediaObject == null || mediaObject.mediaList == null) {
            return;
        }
        Uri uri = Uri.parse("content://media/external/video/media");
        ContentValues contentvalues = new ContentValues(7);
        contentvalues.put("title", "ananzu_video" + mediaObject.getKey());
        contentvalues.put("_display_name", mediaObject.getKey());
        contentvalues.put("datetaken", mediaObject.getKey());
        contentvalues.put("mime_type", "video/3gpp");
        contentvalues.put("_data", mediaObject.getOutputTempVideoPath());
        try {
            getContentResolver().insert(uri, contentvalues);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Removes the last part and recurses until the list is empty, relying on removePart to shrink
     * mediaList. For example, 3 parts mean 3 removals over 4 calls.
     */
    private void deleteAllSegments() {
        if (mediaObject == null || mediaObject.mediaList == null) {
            return;
        }
        int size = mediaObject.mediaList.size();
        if (size > 0) {
            MediaObject.MediaPart Part = mediaObject.mediaList.get(size - 1);
            mediaObject.removePart(Part, true);
            deleteAllSegments();
        }
    }

    @Override
    public void onEncodeError() {
        showDialog(this, getString(R.string.record_video_transcoding_faild));
    }

    /**
     * Both recorder error callbacks open the same dialog; the what, extra and message values are
     * not shown to the user.
     */
    @Override
    public void onVideoError(int what, int extra) {
        showCameraErrorDialog();
    }

    @Override
    public void onAudioError(int what, String message) {
        showCameraErrorDialog();
    }

    @Override
    public void onPrepared() {
    }

    /**
     * An invisible hint means a recording is running, because startRecording hides it and
     * stopRecording shows it. That recording is stopped and the toggle reset before encoding
     * starts.
     */
    void startEncoding() {
        if (hintImage.getVisibility() == View.INVISIBLE) {
            stopRecording();
            toggleImage.setImageResource(R.mipmap.ic_video_record_start);
            isPaused = false;
        }
        recorder.startEncoding();
    }

    /**
     * Does nothing without a mediaObject. Otherwise it redraws progress after the deletion so the
     * bar and nextButton match the shorter clip.
     */
    void deleteLastSegmentAndRefresh() {
        if (mediaObject != null) {
            deleteLastSegment();
            if (progressView != null) {
                progressView.invalidate();
            }
            updateHintVisibility();
        }
    }

    /**
     * isPaused still flips and the stop icon still shows when the recorder refuses to start, since
     * startRecording reports no failure back.
     */
    void toggleRecording() {
        if (!isPaused) {
            startRecording();
            toggleImage.setImageResource(R.mipmap.ic_video_record_stop);
            isPaused = true;
        } else {
            stopRecording();
            toggleImage.setImageResource(R.mipmap.ic_video_record_start);
            isPaused = false;
        }
    }

    /**
     * Only the first back event (repeat count 0) stops recording and finishes. The method returns
     * false for every key, so none is marked as handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0) {
            stopRecording();
            toggleImage.setImageResource(R.mipmap.ic_video_record_start);
            isPaused = false;
            finish();
        }
        return false;
    }

    /**
     * Stops any recording and resets the toggle before the base class's finishWithCheck runs.
     */
    @Override
    public void finishWithCheck() {
        stopRecording();
        toggleImage.setImageResource(R.mipmap.ic_video_record_start);
        isPaused = false;
        super.finishWithCheck();
    }
}
