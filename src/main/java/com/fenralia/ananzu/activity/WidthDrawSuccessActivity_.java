/*
 * Subclass of WithdrawSuccessActivity that injects helpers, binds the withdraw-success screen and
 * moves finish, logout2 and resetExitFlag onto the main-thread handler. onCreate installs a
 * private view-change notifier for init_ and super.onCreate, restores the previous one and sets
 * the layout. setContentView then fires onViewChanged, which binds the toolbar and status icon,
 * wires the done button and calls refreshToolbar and isSpecialTop. The three accessors reach the
 * base versions through the private super methods.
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
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WidthDrawSuccessActivity_
        extends WithdrawSuccessActivity
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_= new OnViewChangedNotifier();
    /**
     * Main-looper handler, so the three posted methods run on the UI thread from any caller.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Accessors used by the posted tasks to reach the superclass implementations
    static void access$2800(WidthDrawSuccessActivity_ activity_) {
        activity_.superFinish();
    }

    static void access$2900(WidthDrawSuccessActivity_ activity_) {
        activity_.superResetExitFlag();
    }

    static void access$3000(WidthDrawSuccessActivity_ activity_) {
        activity_.superLogout2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, init_ registers the activity with it; restoring the
        // previous notifier afterwards leaves the shared one unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_withdraw_success);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Context.SENSOR_SERVICE is "sensor"; the cast gives the system SensorManager.
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.getInstance();
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling for API levels below 5
        if ((SdkVersionHelper.getSdkInt()<5)&&((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount()==0))) {
            // Only the initial key-down (repeat count 0) maps to onBackPressed, and super still
            // receives the event.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        statusIcon = ((TextView) hasViews.findViewById(R.id.status_icon));
        // The done view is kept only as a local, since nothing but its click listener is used.
        View _id_done = hasViews.findViewById(R.id.iv_done);
        if (_id_done!= null) {
            _id_done.setOnClickListener(new WithdrawSuccessDoneClickListener(this));
        }
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // finish returns at once, and the activity closes when the posted task runs.
        handler_.post(new WithdrawSuccessRefreshTask(this));
    }

    @Override
    public void resetExitFlag() {
        // Waits 3000 ms before the reset runs.
        handler_.postDelayed(new WithdrawSuccessUpdateTask(this), 3000L);
    }

    @Override
    public void logout2() {
        handler_.post(new WithdrawSuccessLoadTask(this));
    }

    /**
     * Calls the base finish directly; calling finish() here would post another task instead of
     * closing.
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

}
