/*
 * Extends ChangeBindPhoneActivity for the verify-login-password layout, binding the toolbar, one
 * password input and a submit button with its click listener. onCreate installs this instance's
 * notifier, fills fields, runs the base onCreate, restores the notifier and then sets the layout,
 * which calls back into onViewChanged. resetExitFlag is posted after 3000 ms, logout2 and finish
 * right away, and verifyPassword is queued on the AndroidAnnotations background executor.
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

public final class VerifyLoginPassword_
    extends ChangeBindPhoneActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Main-looper handler, so the three posting overrides act on the UI thread whichever thread
     * calls them.
     */
    private Handler mainHandler;

    public VerifyLoginPassword_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the helper classes call the superclass implementations.
    static void access$2800(VerifyLoginPassword_ password_) {
        password_.super$resetExitFlag();
    }

    static void access$2900(VerifyLoginPassword_ password_) {
        password_.super$logout2();
    }

    static void access$3000(VerifyLoginPassword_ password_) {
        password_.super$finish();
    }

    static void access$3100(VerifyLoginPassword_ password_) {
        password_.super$verifyPassword();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Makes lifecycleHelper current so the registration in initFields lands on it; the earlier
        // notifier is kept for restoring.
        org.androidannotations.api.view.OnViewChangedNotifier componenthelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Placed before super.onCreate so the service fields are set once the base body runs.
        initFields(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componenthelper);
        // Set after the restore; the override below fires onViewChanged to bind the password form.
        setContentView(R.layout.activity_verify_login_password);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Notifies only after the base call sets the content, so lookups in onViewChanged find the
        // new views.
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
        // Only on SDK levels below 5, a first press of key code 4 calls onBackPressed; the event
        // is passed to super as well.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    private void initFields(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" names the SensorManager service.
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewcontainer) {
        toolbar = (Toolbar)viewcontainer.findViewById(R.id.toolbar);
        submitButton = (Button)viewcontainer.findViewById(R.id.bt_verify_password);
        passwordEdit = (MdEditText)viewcontainer.findViewById(R.id.enter_password);
        // findViewById gives null if the id is absent, so the listener is set only when the button
        // exists.
        if(submitButton != null) {
            submitButton.setOnClickListener(new VerifyLoginPasswordClickListener(this));
        }
        refreshToolbar();
        // Runs after the fields are bound; this screen calls initViews instead of isSpecialTop.
        initViews();
    }

    @Override
    public void resetExitFlag() {
        // Delayed 3000 ms, and each call adds its own pending run.
        mainHandler.postDelayed(new VerifyLoginPasswordRunnable(this), 3000L);
    }

    @Override
    public void logout2() {
        mainHandler.post(new VerifyLoginPasswordLoadRunnable(this));
    }

    @Override
    public void finish() {
        // finish does not end the activity on the calling thread; it only queues a runnable.
        mainHandler.post(new VerifyLoginPasswordRefreshRunnable(this));
    }

    @Override
    public void verifyPassword() {
        // Returns once the task is queued; the base verifyPassword body does not run on the
        // calling thread.
        org.androidannotations.api.BackgroundExecutor.execute(new VerifyLoginPasswordTask(this, "", 0, ""));
    }

    private void super$resetExitFlag() {
        super.resetExitFlag();
    }

    private void super$logout2() {
        super.logout2();
    }

    private void super$finish() {
        super.finish();
    }

    private void super$verifyPassword() {
        // Calls the base verifyPassword directly; the public override would queue another task
        // instead.
        super.verifyPassword();
    }
}
