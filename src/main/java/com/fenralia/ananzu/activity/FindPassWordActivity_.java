/*
 * Binds the password-reset screen to its superclass. onCreate fills the sensor, app and helper
 * fields before the superclass runs. Setting the layout then makes componentHelper call
 * onViewChanged, which looks up the nine views, attaches the hint and submit click listeners and
 * refreshes the toolbar. finish and logout2 are posted to the main looper through handler,
 * resetExitFlag is posted three seconds later, and resetPassword2 goes to BackgroundExecutor. When
 * that queued work runs, the static callSuper* methods reach the private super* methods, which run
 * the superclass bodies.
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
import android.widget.Button;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

/**
 * Subclass that fills in the fields and views ResetPasswordActivity uses, and sends several of its
 * methods through the main-thread handler or a task.
 */
public final class FindPassWordActivity_
    extends ResetPasswordActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * This activity registers itself on this notifier during onCreate; every setContentView
     * overload fires it, so onViewChanged rebinds the view fields after each content change.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier componentHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, after
     * messages already queued, whichever thread posted it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables and tasks to reach the superclass versions.
    static void callSuperFinish(FindPassWordActivity_ activity) {
        activity.superFinish();
    }

    static void callSuperResetExitFlag(FindPassWordActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void callSuperLogout2(FindPassWordActivity_ activity) {
        activity.superLogout2();
    }

    static void callSuperResetPassword2(FindPassWordActivity_ activity) {
        activity.superResetPassword2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes componentHelper the current notifier so the registerOnViewChangedListener call in
        // injectFields lands on it; the notifier returned here is put back once super.onCreate
        // returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousContainer = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componentHelper);
        // Runs before super.onCreate, so the superclass onCreate already finds the sensor manager,
        // app and helper fields set.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousContainer);
        // Setting the layout after the notifier is restored triggers notifyViewChanged and so
        // onViewChanged; the view fields stay unset until this line runs.
        setContentView(0x7f040030);
    }

    private void injectFields(Bundle savedInstanceState) {
        // Depends on the replaceNotifier call in onCreate having run first; otherwise the listener
        // would be registered on whatever notifier was current.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // "sensor" is the platform sensor service name, the same value as Context.SENSOR_SERVICE.
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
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
        // onBackPressed dispatch only exists from API level 5, so below that a first, non-repeated
        // back press is routed to it by hand; the event still reaches super.onKeyDown in every
        // case.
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
        sendCodeButton = ((TimerButton) finder.findViewById(0x7f0e0129));
        passwordEdit = ((MdEditText) finder.findViewById(0x7f0e012c));
        submitButton = ((Button) finder.findViewById(0x7f0e012e));
        telephoneHint = ((TextView) finder.findViewById(0x7f0e0130));
        titleText = ((TextView) finder.findViewById(0x7f0e01d3));
        verifyCodeEdit = ((MdEditText) finder.findViewById(0x7f0e012b));
        confirmPasswordEdit = ((MdEditText) finder.findViewById(0x7f0e012d));
        phoneEdit = ((MdEditText) finder.findViewById(0x7f0e012a));
        // findViewById returns null when the current content has no such id, so a listener is
        // attached only to a view that was found.
        if (telephoneHint!= null) {
            telephoneHint.setOnClickListener(new CallTelephoneClickListener(this));
        }
        if (submitButton!= null) {
            submitButton.setOnClickListener(new SubmitClickListener(this));
        }
        // refreshToolbar runs before isSpecialTop, and both run only after every field above is bound.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // Even on the main thread the superclass finish does not run at once; it runs when the
        // handler reaches this runnable.
        handler.post(new FindPassWordFinishRunnable(this));
    }

    @Override
    public void resetExitFlag() {
        // The superclass resetExitFlag runs on the main thread 3000 ms, three seconds, after this
        // call.
        long delayMillis = 3000;
        handler.postDelayed(new FindPassWordResetExitFlagRunnable(this), delayMillis);
    }

    @Override
    public void logout2() {
        handler.post(new FindPassWordLogout2Runnable(this));
    }

    @Override
    public void resetPassword2() {
        // Returns immediately; the superclass resetPassword2 work happens in the background task
        // rather than on the caller's thread.
        org.androidannotations.api.BackgroundExecutor.execute(new FindPassWordResetPassword2Task(this, "", 0, ""));
    }

    /**
     * The call must go to super: calling finish() here would reach the override above and only
     * post another runnable.
     */
    private void superFinish() {
        super.finish();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superResetPassword2() {
        super.resetPassword2();
    }

}
