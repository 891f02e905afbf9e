/*
 * Wires the landlord order-detail screen on top of OrderDetailActivity. initialize sets the
 * service fields before the base onCreate runs; the layout is inflated afterwards, and the
 * resulting view notification binds the toolbar and refreshes it. resetExitFlag, finish and
 * logout2 are deferred onto a main-looper Handler. The static callSuper* helpers give other
 * classes in the package a route to the private base calls.
 */
package com.fenralia.ananzu.landlord;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.customer.OrderDetailActivity;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LandlordOderDetatilActivity_ extends OrderDetailActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so the posted runnables always run on the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewNotifier routes the registration done in initialize to this activity;
        // the previous notifier is restored after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here fires onViewChanged through the setContentView override, which is what
        // binds the toolbar.
        setContentView(R.layout.activity_landlord_order_detail);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5, forward the back key to onBackPressed()
        if ((SdkVersionHelper.getSdkInt() < 5)
                && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        toolbar = ((android.support.v7.widget.Toolbar) container.findViewById(R.id.toolbar));
        // Only the toolbar is bound, and refreshToolbar runs right after it has been looked up.
        refreshToolbar();
    }

    /**
     * Static entry points let classes in this package reach the private super* methods below,
     * which no other class could call directly.
     */
    static void callSuperResetExitFlag(LandlordOderDetatilActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void callSuperFinish(LandlordOderDetatilActivity_ activity) {
        activity.superFinish();
    }

    static void callSuperLogout2(LandlordOderDetatilActivity_ activity) {
        activity.superLogout2();
    }

    @Override
    public void resetExitFlag() {
        // Delayed by 3000 ms on the main looper, so the task runs roughly three seconds after this
        // returns.
        uiHandler.postDelayed(new OrderDetailRunnableA(this), 3000L);
    }

    @Override
    public void finish() {
        // The activity does not close during this call; the close waits until the posted runnable
        // runs on the main thread.
        uiHandler.post(new OrderDetailRunnableB(this));
    }

    @Override
    public void logout2() {
        uiHandler.post(new OrderDetailRunnableC(this));
    }

    /**
     * Calls the base method directly; calling resetExitFlag here would reach the posting override
     * and queue another delayed task.
     */
    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superFinish() {
        super.finish();
    }

    private void superLogout2() {
        super.logout2();
    }
}
