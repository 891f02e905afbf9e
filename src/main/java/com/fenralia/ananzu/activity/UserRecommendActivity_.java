/*
 * Work follows a fixed order: onCreate makes this instance's notifier current and fills the
 * service fields. It then runs the base onCreate, restores the earlier notifier and sets the
 * recommend layout, whose setContentView triggers onViewChanged. finish and logout2 are posted to
 * the main looper at once, resetExitFlag after 3000 ms, and submitRecommendMobile goes to the
 * AndroidAnnotations background executor.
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
import android.widget.Button;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

/**
 * Extends UserRecommendActivity, binding the two mobile inputs and the submit button, and moving
 * four base methods onto the main thread or a background task.
 */
public final class UserRecommendActivity_
    extends UserRecommendActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Gathers listeners registered while it is current, which here is this activity itself from
     * initFields.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Main-looper handler, so the posted overrides run on the UI thread even when called from the
     * submit task.
     */
    private Handler mainHandler;

    public UserRecommendActivity_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the helper classes call the superclass implementations.
    static void access$2800(UserRecommendActivity_ activity_) {
        activity_.super$finish();
    }

    static void access$2900(UserRecommendActivity_ activity_) {
        activity_.super$logout2();
    }

    static void access$3000(UserRecommendActivity_ activity_) {
        activity_.super$resetExitFlag();
    }

    static void access$3100(UserRecommendActivity_ activity_) {
        activity_.super$submitRecommendMobile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is the one that was current before; it is restored right after the
        // base onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier componenthelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Fields are set before the base onCreate runs, so that body can already use them.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componenthelper);
        // Triggers onViewChanged through the override below, which binds the mobile inputs and the
        // submit button.
        setContentView(R.layout.activity_user_recommend);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Every overload notifies after the base call, so onViewChanged rebinds on any later
        // content change too.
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
        // Back (key code 4) goes to onBackPressed here only on SDK levels below 5 and on a
        // non-repeated press; super still gets the event.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    private void initFields(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the system name for the SensorManager service.
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewcontainer) {
        toolbar = (Toolbar)viewcontainer.findViewById(R.id.toolbar);
        confirmMobileInput = (MdEditText)viewcontainer.findViewById(R.id.enter_phone_number);
        submitButton = (Button)viewcontainer.findViewById(R.id.bt_recommend_confirm);
        newMobileInput = (MdEditText)viewcontainer.findViewById(R.id.enter_salesman_number);
        // The listener is attached only when the layout holds the button id; otherwise
        // submitButton stays null.
        if(submitButton != null) {
            submitButton.setOnClickListener(new UserRecommendClickListener(this));
        }
        // Both calls follow the view lookups, so the toolbar is already assigned when they run.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // finish returns before the activity ends; work after the call still runs on the calling
        // thread.
        mainHandler.post(new UserRecommendPostRunnable(this));
    }

    @Override
    public void logout2() {
        mainHandler.post(new UserRecommendLoadRunnable(this));
    }

    @Override
    public void resetExitFlag() {
        // Every call posts another runnable 3000 ms out, so two quick calls give two runs.
        mainHandler.postDelayed(new UserRecommendRefreshRunnable(this), 3000L);
    }

    @Override
    public void submitRecommendMobile() {
        // Returns once the task is queued; the base submit body does not run on this thread.
        org.androidannotations.api.BackgroundExecutor.execute(new UserRecommendTask(this, "", 0, ""));
    }

    private void super$finish() {
        super.finish();
    }

    private void super$logout2() {
        super.logout2();
    }

    private void super$resetExitFlag() {
        super.resetExitFlag();
    }

    private void super$submitRecommendMobile() {
        // Runs the base body directly; submitRecommendMobile() here would reach the override and
        // queue another task.
        super.submitRecommendMobile();
    }
}
