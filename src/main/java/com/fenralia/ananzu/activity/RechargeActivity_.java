/*
 * Wraps RechargeActivity so that its views are bound after the layout is set, and so that several
 * of its calls move onto the main looper or a background executor. onCreate installs binder as the
 * current notifier while initData fills the service fields and the superclass onCreate runs. It
 * then restores the old notifier and sets the layout, and binder calls onViewChanged to look up
 * the toolbar, submit button and amount field. finish, logout2, resetExitFlag and onOrderCreated
 * post tasks to mainHandler, while submitRecharge queues work on BackgroundExecutor.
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
import android.widget.Button;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.OrderInfoBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

public final class RechargeActivity_
    extends RechargeActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Receives the listener that initData registers while binder is the installed notifier; each
     * notifyViewChanged call on it drives onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper in the constructor, so every task posted through it runs on the UI
     * thread whichever thread posts it.
     */
    private Handler mainHandler;

    public RechargeActivity_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted tasks run the superclass implementations.
    static void callSuperFinish(RechargeActivity_ activity) {
        activity.superFinish();
    }

    static void callSuperOnOrderCreated(RechargeActivity_ activity, OrderInfoBean orderBean) {
        activity.superOnOrderCreated(orderBean);
    }

    static void callSuperLogout2(RechargeActivity_ activity) {
        activity.superLogout2();
    }

    static void callSuperResetExitFlag(RechargeActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void callSuperSubmitRecharge(RechargeActivity_ activity) {
        activity.superSubmitRecharge();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in initData attaches to whichever notifier is installed at
        // that moment. initData must therefore stay between the two replaceNotifier calls, or
        // binder would never hold this activity and onViewChanged would not fire.
        org.androidannotations.api.view.OnViewChangedNotifier previousHolder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        initData(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHolder);
        setContentView(R.layout.activity_recharge);
    }

    private void initData(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // initData runs before super.onCreate, so these fields are already set when the superclass
        // onCreate runs.
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is in place lets onViewChanged find the views; calling any
        // setContentView overload again rebinds every view field.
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
        // onBackPressed exists from API level 5. So only below that level is a first, non-repeated
        // back press routed to it here; on later levels the condition is false and the superclass
        // handles the key alone.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = (Toolbar)finder.findViewById(R.id.toolbar);
        submitButton = (Button)finder.findViewById(R.id.pub_recharge_submit);
        amountInput = (MdEditText)finder.findViewById(R.id.pub_recharge_value_et);
        // findViewById yields null when the layout lacks the id, so the listener is attached only
        // when the button exists.
        if(submitButton != null)
            submitButton.setOnClickListener(new RechargeClickListener2(this));
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // Does not end the activity on the spot: the task is queued on the main looper and runs on
        // a later pass, even when finish is called from the UI thread.
        mainHandler.post(new RechargeFirstTask(this));
    }

    @Override
    public void logout2() {
        mainHandler.post(new RechargeSecondTask(this));
    }

    @Override
    public void resetExitFlag() {
        // The task runs no sooner than 3000 ms after this call.
        mainHandler.postDelayed(new RechargeThirdTask(this), 3000L);
    }

    @Override
    public void onOrderCreated(OrderInfoBean orderBean) {
        // The bean reference is captured in the task now and only used when the task runs on the
        // main thread.
        mainHandler.post(new RechargeOrderTask(this, orderBean));
    }

    @Override
    public void submitRecharge() {
        // The superclass body is not called here. A new task is handed to BackgroundExecutor.execute and this
        // returns at once.
        org.androidannotations.api.BackgroundExecutor.execute(new RechargeBackgroundTask(this, "", 0, ""));
    }

    private void superFinish() {
        super.finish();
    }

    private void superOnOrderCreated(OrderInfoBean orderBean) {
        super.onOrderCreated(orderBean);
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superSubmitRecharge() {
        super.submitRecharge();
    }
}
