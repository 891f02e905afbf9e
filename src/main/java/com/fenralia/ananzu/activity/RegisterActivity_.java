/*
 * Wraps RegisterActivity so that its form views are bound after the layout is set, and so that
 * several calls are redirected between threads. onCreate installs binder as the current notifier
 * while initData fills the service fields and reads the "url" extra. It then calls the superclass
 * onCreate, restores the old notifier and sets the layout, which makes binder call onViewChanged
 * to look up the phone, code and password fields and wire the agreement and submit listeners.
 * finish, logout2, resetExitFlag and onRegisterSuccess post tasks to a main-looper handler, and
 * reportRegister, bindDevice and doRegister queue work on BackgroundExecutor. setIntent rereads
 * the "url" extra whenever the intent is replaced.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

public final class RegisterActivity_
    extends RegisterActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Collects the listener registered in initData; notifyViewChanged on it is what triggers
     * onViewChanged after each layout change.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
    private Handler mainHandler;

    public RegisterActivity_() {
        // Handler on the main looper, so posted tasks run on the UI thread no matter which thread
        // calls the posting methods.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted tasks run the superclass implementations.
    static void access$2800(RegisterActivity_ activity) {
        activity.superFinish();
    }

    static void access$2900(RegisterActivity_ activity, AnanzuUserInfo userInfo) {
        activity.superOnRegisterSuccess(userInfo);
    }

    static void access$3000(RegisterActivity_ activity) {
        activity.superLogout2();
    }

    static void access$3100(RegisterActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void access$3200(RegisterActivity_ activity) {
        activity.superReportRegister();
    }

    static void access$3300(RegisterActivity_ activity) {
        activity.superBindDevice();
    }

    static void access$3400(RegisterActivity_ activity) {
        activity.superDoRegister();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration inside initData lands on whichever notifier is installed, so
        // the order swap, initData, restore is what ties this activity to binder.
        org.androidannotations.api.view.OnViewChangedNotifier previousHolder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        initData(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHolder);
        // The layout is set after the old notifier is back; setContentView notifies binder
        // directly, so binding still happens.
        setContentView(R.layout.activity_register);
    }

    private void initData(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        // Read during initData, before super.onCreate, so pendingMessage already holds the extra
        // when the superclass onCreate runs.
        readUrlFromIntent();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on API levels below 5 does a first, non-repeated back press call onBackPressed
        // here; on later levels only the superclass sees the key.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = (Toolbar)finder.findViewById(R.id.toolbar);
        agreeCheckBox = (CheckBox)finder.findViewById(R.id.pub_register_agree_cb);
        phoneEdit = (MdEditText)finder.findViewById(R.id.pub_register_phone_et);
        hintView = (TextView)finder.findViewById(R.id.pub_register_agreement_tv);
        submitButton = (Button)finder.findViewById(R.id.pub_register_btn);
        codeEdit = (MdEditText)finder.findViewById(R.id.pub_register_authcode_et);
        codeButton = (TimerButton)finder.findViewById(R.id.pub_register_getauthcode);
        confirmPasswordEdit = (MdEditText)finder.findViewById(R.id.pub_register_confirmpwd_et);
        passwordEdit = (MdEditText)finder.findViewById(R.id.pub_register_inputpwd_et);
        // Both listeners are attached only to views the layout actually contains, since a missing
        // id gives null.
        if(hintView != null)
            hintView.setOnClickListener(new RegisterAgreementClickListener(this));
        if(submitButton != null)
            submitButton.setOnClickListener(new RegisterSubmitClickListener(this));
        refreshToolbar();
        isSpecialTop();
    }

    private void readUrlFromIntent() {
        Intent intent;
        Bundle extras;
        intent = getIntent();
        extras = intent.getExtras();
        // When the extras lack "url", pendingMessage keeps its earlier value, so a later intent
        // without that key does not clear it. A key present with a null or non-string value sets
        // it to null.
        if(extras != null && extras.containsKey("url"))
            pendingMessage = extras.getString("url");
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // After super.setIntent, getIntent returns the new intent, so pendingMessage follows the
        // latest intent rather than the launching one.
        readUrlFromIntent();
    }

    @Override
    public void finish() {
        // The superclass finish is not reached here; the runnable waits in the main queue and runs
        // on a later loop pass.
        mainHandler.post(new RegisterStepRunnable(this));
    }

    @Override
    public void logout2() {
        mainHandler.post(new RegisterStepTwoRunnable(this));
    }

    @Override
    public void resetExitFlag() {
        // Held back 3000 ms before the task runs.
        mainHandler.postDelayed(new RegisterStepThreeRunnable(this), 3000L);
    }

    @Override
    public void onRegisterSuccess(AnanzuUserInfo userInfo) {
        // userInfo is stored in the runnable at post time and reaches the main thread when the
        // runnable runs.
        mainHandler.post(new RegisterUserInfoRunnable(this, userInfo));
    }

    @Override
    public void reportRegister() {
        // None of these three methods runs its superclass body directly. Each hands a new task to
        // BackgroundExecutor.execute and returns at once.
        org.androidannotations.api.BackgroundExecutor.execute(new RegisterRetryTask(this, "", 0, ""));
    }

    @Override
    public void bindDevice() {
        org.androidannotations.api.BackgroundExecutor.execute(new RegisterRefreshTask(this, "", 0, ""));
    }

    @Override
    public void doRegister() {
        org.androidannotations.api.BackgroundExecutor.execute(new RegisterBackgroundTask(this, "", 0, ""));
    }

    private void superFinish() {
        super.finish();
    }

    private void superOnRegisterSuccess(AnanzuUserInfo userInfo) {
        super.onRegisterSuccess(userInfo);
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superReportRegister() {
        super.reportRegister();
    }

    private void superBindDevice() {
        super.bindDevice();
    }

    private void superDoRegister() {
        super.doRegister();
    }
}
