/*
 * Binds the full-size image screen, a subclass of ShowBigImageActivity. Helpers are set before
 * super.onCreate, then the layout is inflated, which runs onViewChanged to find the toolbar and
 * the zoomable photo view. No click listeners are attached. Unlike the other screens, it calls
 * init rather than isSpecialTop after binding. logout2, resetExitFlag and finish post runnables to
 * a main-looper Handler, and their superclass bodies remain reachable only through the static
 * access$ bridges.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.photoview.PhotoView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatShowBigImageActivity_ extends ShowBigImageActivity implements HasViews, OnViewChangedListener {

    /**
     * Installed as the current notifier during onCreate. Each setContentView overload fires it to
     * look the views up again.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Created on the main looper, so the posted runnables run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Let the posted runnables reach the superclass implementations.
    static void access$2800(ChatShowBigImageActivity_ activity) {
        activity.superLogout2();
    }

    static void access$2900(ChatShowBigImageActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void access$3000(ChatShowBigImageActivity_ activity) {
        activity.superFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saves the prior notifier so it can be restored once super.onCreate returns.
        OnViewChangedNotifier parentHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Fields are set and the listener registered before super.onCreate, while lifecycleHelper
        // is current.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parentHelper);
        // Inflation fires lifecycleHelper and so runs onViewChanged. photoView is null until this
        // call.
        setContentView(R.layout.activity_chat_showbigimage);
    }

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An unrepeated back press also calls onBackPressed only below SDK level 5. The key still
        // reaches super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        toolbar = (Toolbar) container.findViewById(R.id.toolbar_action_bar);
        photoView = (PhotoView) container.findViewById(R.id.image);
        refreshToolbar();
        // init runs after photoView is assigned. It can still find photoView null if the layout
        // lacks the id, because nothing here checks it.
        init();
    }

    @Override
    public void logout2() {
        this.handler.post(new ShowBigImageStatusTask(this));
    }

    @Override
    public void resetExitFlag() {
        // Returns immediately; the runnable runs on the main looper roughly 3000 ms after the
        // call.
        this.handler.postDelayed(new ShowBigImageLoadTask(this), 3000L);
    }

    @Override
    public void finish() {
        // super.finish is not called here. The runnable runs on a later main-loop turn, after the
        // caller continues.
        this.handler.post(new ShowBigImageUpdateTask(this));
    }

    /**
     * Private forwarders to the superclass bodies, called only through the static access$ bridges.
     */
    private void superLogout2() {
        super.logout2();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superFinish() {
        super.finish();
    }
}
