/*
 * Wraps ReportSuccessActivity so that its result screen is bound after the layout is set. onCreate
 * installs binder as the current notifier while initData fills the service fields and copies the
 * "MESSAGE" extra into message. It then runs the superclass onCreate, restores the old notifier
 * and sets the layout. That layout call makes binder invoke onViewChanged, which finds the
 * toolbar, icon and message views and attaches a listener to the confirm button. finish and
 * logout2 post tasks to a main-looper handler, and resetExitFlag posts one with a 3000 ms delay.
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
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

public final class ReportSuccessActivity_
    extends ReportSuccessActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Gets this activity as a listener during initData and calls onViewChanged whenever a
     * setContentView overload notifies it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
    private Handler mainHandler;

    public ReportSuccessActivity_() {
        // Main-looper handler, so the tasks posted by finish, logout2 and resetExitFlag always run
        // on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted tasks run the superclass implementations.
    static void access$2800(ReportSuccessActivity_ activity) {
        activity.superFinish();
    }

    static void access$2900(ReportSuccessActivity_ activity) {
        activity.superLogout2();
    }

    static void access$3000(ReportSuccessActivity_ activity) {
        activity.superResetExitFlag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData must run while binder is installed, because the listener registration inside it
        // attaches to the current notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousHolder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        initData(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHolder);
        setContentView(R.layout.activity_report_success);
    }

    private void initData(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        // Done before super.onCreate, so message is already set by the time the superclass
        // onCreate runs.
        readMessageFromIntent();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding only after the layout is set means the lookups in onViewChanged can find the
        // views.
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
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = (Toolbar)finder.findViewById(R.id.toolbar);
        iconView = (TextView)finder.findViewById(R.id.icon_right_success);
        messageView = (TextView)finder.findViewById(R.id.success_message);
        // The button is kept only as a local, never in a field, and gets its listener only when
        // the id exists in the layout.
        View finishBtn = finder.findViewById(R.id.confirm_sign_btn);
        if(finishBtn != null)
            finishBtn.setOnClickListener(new ReportSuccessClickListener(this));
        refreshToolbar();
        isSpecialTop();
    }

    private void readMessageFromIntent() {
        Intent intent;
        Bundle extras;
        intent = getIntent();
        extras = intent.getExtras();
        // An absent key leaves message unchanged; a present key with a null value sets it to null.
        if(extras != null && extras.containsKey("MESSAGE"))
            message = extras.getString("MESSAGE");
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Rereads after the new intent is stored, so message tracks the most recent intent.
        readMessageFromIntent();
    }

    @Override
    public void finish() {
        // Finishing is deferred: the runnable is queued on the main looper instead of calling the
        // superclass finish inline.
        mainHandler.post(new ReportSuccessRunnable(this));
    }

    @Override
    public void logout2() {
        mainHandler.post(new ReportSuccessStepRunnable(this));
    }

    @Override
    public void resetExitFlag() {
        // Runs no earlier than 3000 ms after the call.
        mainHandler.postDelayed(new ReportSuccessFinishRunnable(this), 3000L);
    }

    private void superFinish() {
        super.finish();
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }
}
