/*
 * Sets up the guide screen on top of GuideActivity. onCreate injects the sensor, app and helper
 * fields, requests a full-screen window, lets the superclass create itself, then sets the layout.
 * Setting the layout makes componentHelper call onViewChanged, which binds the toolbar, ViewPager
 * and page indicator. finish and logout2 are queued on a main-looper handler, resetExitFlag after
 * three seconds, and refreshUserInfo runs on BackgroundExecutor. Each path ends in a private
 * super* method that calls the superclass version.
 */
package com.fenralia.ananzu.activity;

import android.view.WindowManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.CirclePageIndicator;

public final class GuideActivity_
    extends GuideActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier componentHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Main-looper handler used by finish, logout2 and resetExitFlag; their runnables run on the UI
     * thread in posting order, the delayed one after its three seconds.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables and tasks to reach the superclass versions.
    static void callSuperFinish(GuideActivity_ activity) {
        activity.superFinish();
    }

    static void callSuperResetExitFlag(GuideActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void callSuperLogout2(GuideActivity_ activity) {
        activity.superLogout2();
    }

    static void callSuperRefreshUserInfo(GuideActivity_ activity) {
        activity.superRefreshUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousContainer = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componentHelper);
        injectFields(savedInstanceState);
        // injectFields has already set the window flags, so the superclass onCreate runs with a
        // full-screen window.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousContainer);
        // This call fires componentHelper; viewPager and pageIndicator are unset until it returns.
        setContentView(0x7f040032);
    }

    private void injectFields(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        // Passing FLAG_FULLSCREEN as both flags and mask turns that one flag on and leaves the
        // other window flags unchanged; it is set here, before any content view exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        componentHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        componentHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        componentHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back handling is done by hand only below API level 5; super.onKeyDown still receives the
        // event.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt()< 5) {
            if (((keyCode == android.view.KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = ((Toolbar) finder.findViewById(0x7f0e01eb));
        viewPager = ((ViewPager) finder.findViewById(0x7f0e0132));
        pageIndicator = ((CirclePageIndicator) finder.findViewById(0x7f0e0133));
        // refreshToolbar and then isSpecialTop run only after the toolbar, pager and indicator fields
        // are bound.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // Queued even when already on the main thread, so the activity finishes after the current
        // message completes.
        handler.post(new GuideFinishRunnable(this));
    }

    @Override
    public void resetExitFlag() {
        long delayMillis = 3000;
        // A 3000 ms delay: the superclass resetExitFlag runs three seconds later on the main
        // thread.
        handler.postDelayed(new GuideResetExitFlagRunnable(this), delayMillis);
    }

    @Override
    public void logout2() {
        handler.post(new GuideLogout2Runnable(this));
    }

    @Override
    public void refreshUserInfo() {
        // Returns immediately, even when called from the UI thread; the superclass refreshUserInfo
        // work happens in the background task.
        org.androidannotations.api.BackgroundExecutor.execute(new GuideRefreshUserInfoTask(this, "", 0, ""));
    }

    private void superFinish() {
        super.finish();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superRefreshUserInfo() {
        // Must call super: calling refreshUserInfo() here would reach the override and submit
        // another background task.
        super.refreshUserInfo();
    }

}
