/*
 * Subclass of PictureCaptureActivity that injects services, binds toolbar, captureButton,
 * previewView and iconView with their click handlers, and reroutes several superclass calls.
 * onCreate registers this instance's notifier through init_, calls super.onCreate, restores the
 * old notifier and sets the layout, which fires onViewChanged. finish and logout2 are posted to a
 * main-looper handler and resetExitFlag is posted with a delay; saveCapturedBitmap and openCamera
 * run as BackgroundExecutor tasks, while startPreview runs directly on the UI thread or is posted
 * there from other threads.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TakePicByCameralActivity_ extends PictureCaptureActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Tied to the main looper; every runnable posted here executes on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Bridges used by the posted runnables and background tasks to reach the superclass implementations
    static void callSuperResetExitFlag(TakePicByCameralActivity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void callSuperSaveCapturedBitmap(TakePicByCameralActivity_ activity, Bitmap bitmap)
    {
        activity.superSaveCapturedBitmap(bitmap);
    }

    static void callSuperLogout2(TakePicByCameralActivity_ activity)
    {
        activity.superLogout2();
    }

    static void callSuperFinish(TakePicByCameralActivity_ activity)
    {
        activity.superFinish();
    }

    static void callSuperStartPreview(TakePicByCameralActivity_ activity)
    {
        activity.superStartPreview();
    }

    static void callSuperOpenCamera(TakePicByCameralActivity_ activity)
    {
        activity.superOpenCamera();
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
    }

    @Override
    public void finish()
    {
        // finish returns immediately; the posted ActivityRunnableThree runs on a later turn of the
        // main loop.
        handler_.post(new ActivityRunnableThree(this));
    }

    @Override
    public void logout2()
    {
        handler_.post(new ActivityRunnableTwo(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Installs onViewChangedNotifier_ as the static current notifier while init_ registers
        // this activity and super.onCreate runs, then restores the previous one.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Goes through the overridden setContentView, so views are bound as soon as the layout
        // exists.
        setContentView(R.layout.activity_take_pic_by_camera);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below API level 5, a first press of key code 4, KEYCODE_BACK, calls onBackPressed;
        // super.onKeyDown still handles the event afterwards.
        if(SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        toolbar = (Toolbar)hasviews.findViewById(R.id.toolbar);
        // captureButton is kept as a plain View, so any view type under that id works.
        captureButton = hasviews.findViewById(R.id.take_pic_camera_take);
        previewView = (SurfaceView)hasviews.findViewById(R.id.take_pic_surface);
        iconView = (TextView)hasviews.findViewById(R.id.back_tv);
        View view = hasviews.findViewById(R.id.complete);
        if(view != null)
            view.setOnClickListener(new ConfirmClickListener(this));
        if(iconView != null)
            iconView.setOnClickListener(new CancelClickListener2(this));
        refreshToolbar();
        // initViews runs after every field above is assigned, including previewView.
        initViews();
    }

    @Override
    public void resetExitFlag()
    {
        // Posted with a 3000 ms delay on the main looper.
        handler_.postDelayed(new ActivityRunnableOne(this), 3000L);
    }

    @Override
    public void saveCapturedBitmap(Bitmap bitmap)
    {
        // The bitmap is passed into the task and handled off the UI thread, with no delay, under
        // the task id "savebitMap".
        BackgroundExecutor.execute(new SaveBitmapTask(this, "savebitMap", 0, "", bitmap));
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void openCamera()
    {
        // openCamera returns at once; DelayedActivityTask runs on a BackgroundExecutor thread with
        // zero delay.
        BackgroundExecutor.execute(new DelayedActivityTask(this, "openCameral", 0, ""));
    }

    @Override
    public void startPreview()
    {
        // The thread check lets callers on any thread use startPreview: on the main thread the
        // superclass method runs synchronously, elsewhere ActivityRunnableFour is posted to the
        // handler.
        if(Thread.currentThread() == Looper.getMainLooper().getThread())
            super.startPreview();
        else
            handler_.post(new ActivityRunnableFour(this));
    }

    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superSaveCapturedBitmap(Bitmap bitmap)
    {
        super.saveCapturedBitmap(bitmap);
    }

    private void superLogout2()
    {
        super.logout2();
    }

    private void superFinish()
    {
        super.finish();
    }

    private void superStartPreview()
    {
        super.startPreview();
    }

    private void superOpenCamera()
    {
        super.openCamera();
    }
}
