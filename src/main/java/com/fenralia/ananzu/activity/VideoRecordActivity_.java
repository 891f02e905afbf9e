/*
 * Extends VideoRecordActivity for the recording screen. It binds the preview surface, progress
 * view, control layout and three image buttons, each button getting its own click listener.
 * onCreate installs this instance's notifier, fills fields, runs the base onCreate, restores the
 * notifier and then sets the record layout, which triggers onViewChanged. finish and logout2 are
 * posted to the main looper at once and resetExitFlag after 3000 ms; nothing here is queued on a
 * background executor.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.fenralia.ananzu.widget.record.RecordProgressView;

public final class VideoRecordActivity_
    extends VideoRecordActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Main-looper handler, so the posted overrides run on the UI thread even when a recording
     * callback calls them from another thread.
     */
    private Handler mainHandler;

    public VideoRecordActivity_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the helper classes call the superclass implementations.
    static void access$2800(VideoRecordActivity_ activity_) {
        activity_.super$finish();
    }

    static void access$2900(VideoRecordActivity_ activity_) {
        activity_.super$logout2();
    }

    static void access$3000(VideoRecordActivity_ activity_) {
        activity_.super$resetExitFlag();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Saves the previous notifier and makes lifecycleHelper current for the registration in
        // initFields.
        org.androidannotations.api.view.OnViewChangedNotifier componenthelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Runs before the base onCreate so the sensor, app and helper fields are ready for it.
        initFields(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componenthelper);
        // The layout is set last; its setContentView override then binds the recording views
        // through onViewChanged.
        setContentView(R.layout.activity_video_record);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Each overload notifies after the base call, so a later content change rebinds every view
        // and listener.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Key code 4 is sent to onBackPressed here only below SDK level 5 and only on a
        // non-repeated press; super still gets it.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    private void initFields(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the SensorManager service name, matching the cast.
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewcontainer) {
        toolbar = (Toolbar)viewcontainer.findViewById(R.id.toolbar);
        // Each lookup may return null if the layout lacks the id; the fields are assigned
        // regardless.
        previewContainer = (LinearLayout)viewcontainer.findViewById(R.id.pub_recoder_handle_layout);
        previewSurface = (SurfaceView)viewcontainer.findViewById(R.id.pub_record_preview);
        toggleImage = (ImageView)viewcontainer.findViewById(R.id.pub_recoder_recoding);
        nextButton = (ImageView)viewcontainer.findViewById(R.id.pub_recoder_save);
        progressView = (RecordProgressView)viewcontainer.findViewById(R.id.pub_record_progress);
        hintImage = (ImageView)viewcontainer.findViewById(R.id.pub_recoder_delete);
        // Only the three image views get listeners, and each only when its id exists in the
        // layout.
        if(hintImage != null) {
            hintImage.setOnClickListener(new VideoRecordDeleteListener(this));
        }
        if(nextButton != null) {
            nextButton.setOnClickListener(new VideoRecordEncodeListener(this));
        }
        if(toggleImage != null) {
            toggleImage.setOnClickListener(new VideoRecordToggleListener(this));
        }
        refreshToolbar();
        // Runs once all views and listeners are in place, so it can use previewSurface and
        // progressView.
        initViews();
    }

    @Override
    public void finish() {
        // finish queues a runnable and returns, so the activity is still running when the call
        // ends.
        mainHandler.post(new VideoRecordPostRunnable(this));
    }

    @Override
    public void logout2() {
        mainHandler.post(new VideoRecordLoadRunnable(this));
    }

    @Override
    public void resetExitFlag() {
        // A call at 0 ms runs at 3000 ms; each further call schedules another run.
        mainHandler.postDelayed(new VideoRecordRefreshRunnable(this), 3000L);
    }

    private void super$finish() {
        // Runs the base finish directly, since the public finish only posts a runnable.
        super.finish();
    }

    private void super$logout2() {
        super.logout2();
    }

    private void super$resetExitFlag() {
        super.resetExitFlag();
    }
}
