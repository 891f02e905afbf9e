/*
 * Extends SingleAlbumActivity with field setup, toolbar binding and main-thread posting for three
 * base methods: resetExitFlag after a 3000 ms delay, and finish and logout2 right away. onCreate
 * installs this instance's notifier, fills fields, runs the base onCreate, restores the notifier
 * and then sets the album layout, which triggers onViewChanged. Only the toolbar is bound, and no
 * click listeners are attached here.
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
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

public final class SingleAlbumActivity_
    extends SingleAlbumActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Tied to the main looper, so finish, logout2 and resetExitFlag can be called from any thread
     * and still post to the UI thread.
     */
    private Handler mainHandler;

    public SingleAlbumActivity_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the helper classes call the superclass implementations.
    static void access$2800(SingleAlbumActivity_ activity_) {
        activity_.super$resetExitFlag();
    }

    static void access$2900(SingleAlbumActivity_ activity_) {
        activity_.super$finish();
    }

    static void access$3000(SingleAlbumActivity_ activity_) {
        activity_.super$logout2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the previous notifier so it can be restored after the base onCreate; registrations
        // in between go to lifecycleHelper.
        org.androidannotations.api.view.OnViewChangedNotifier componenthelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componenthelper);
        // Set last, so onViewChanged runs with every field from initFields already assigned.
        setContentView(R.layout.activity_single_album);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Any later setContentView call notifies again, rebinding toolbar and rerunning
        // refreshToolbar and isSpecialTop.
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
        // The back key (code 4) is routed to onBackPressed only when the SDK level is below 5 and
        // the press is not a repeat.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    private void initFields(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" names the sensor service, matching the SensorManager cast.
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        utilHelper = AsyncAccountHelper.getInstance(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewcontainer) {
        toolbar = (Toolbar)viewcontainer.findViewById(R.id.toolbar);
        // Runs after the toolbar lookup, so it sees the field set, or null if the layout lacks
        // that id.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void resetExitFlag() {
        // Delayed 3000 ms; every call adds another pending run rather than replacing one.
        mainHandler.postDelayed(new SingleAlbumResetExitRunnable(this), 3000L);
    }

    @Override
    public void finish() {
        // Returns before the activity is finished; code after finish() still runs.
        mainHandler.post(new SingleAlbumFinishRunnable(this));
    }

    @Override
    public void logout2() {
        mainHandler.post(new SingleAlbumLogoutRunnable(this));
    }

    private void super$resetExitFlag() {
        super.resetExitFlag();
    }

    private void super$finish() {
        // Reaches the base finish; the override would only post another runnable.
        super.finish();
    }

    private void super$logout2() {
        super.logout2();
    }
}
