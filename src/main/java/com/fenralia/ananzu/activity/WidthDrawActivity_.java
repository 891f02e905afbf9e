/*
 * Subclass of WithdrawBankCardActivity that injects helpers, binds the withdraw form and routes
 * its base methods to the right thread. onCreate installs a private view-change notifier for init_
 * and super.onCreate, restores the previous one, then sets the layout, whose setContentView
 * triggers onViewChanged. onViewChanged binds the toolbar, amount input and submit button, then
 * calls refreshToolbar and isSpecialTop. Loading the balance and bank list, checking the pay
 * password and withdrawing run on BackgroundExecutor. Showing the balance, the pay-password state,
 * finish, logout2 and resetExitFlag are posted to the main thread. The base versions stay
 * reachable through the static accessors and private super methods.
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

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WidthDrawActivity_
        extends WithdrawBankCardActivity
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_= new OnViewChangedNotifier();
    /**
     * Main-looper handler, so posted methods reach the UI thread even when called from a
     * background task.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Accessors used by the posted tasks to reach the superclass implementations
    static void access$2800(WidthDrawActivity_ activity_) {
        activity_.superResetExitFlag();
    }

    static void access$2900(WidthDrawActivity_ activity_, AnanzuUserInfo userInfo) {
        activity_.superShowBalance(userInfo);
    }

    static void access$3000(WidthDrawActivity_ activity_, String balance, String payPassword) {
        activity_.superDoWithdraw(balance, payPassword);
    }

    static void access$3100(WidthDrawActivity_ activity_, boolean setted) {
        activity_.superHandlePayPasswordState(setted);
    }

    static void access$3200(WidthDrawActivity_ activity_) {
        activity_.superLogout2();
    }

    static void access$3300(WidthDrawActivity_ activity_) {
        activity_.superFinish();
    }

    static void access$3400(WidthDrawActivity_ activity_) {
        activity_.superLoadBalance();
    }

    static void access$3500(WidthDrawActivity_ activity_) {
        activity_.superLoadBankList();
    }

    static void access$3600(WidthDrawActivity_ activity_) {
        activity_.superCheckPayPasswordAndWithdraw();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ runs while onViewChangedNotifier_ is current, so its listener registration goes to
        // this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so onViewChanged sees the injected fields before it calls
        // isSpecialTop.
        setContentView(R.layout.activity_withdraw);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Context.SENSOR_SERVICE is "sensor"; the cast gives the system SensorManager.
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.getInstance();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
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
        amountInput = ((MdEditText) hasViews.findViewById(R.id.amount_input));
        submitButton = ((Button) hasViews.findViewById(R.id.btn_withdraw_submit));
        // The click listener is attached only when the layout contains the submit button.
        if (submitButton!= null) {
            submitButton.setOnClickListener(new WidthDrawClickListener(this));
        }
        refreshToolbar();
        // isSpecialTop runs after binding, so toolbar, amountInput and submitButton are already
        // assigned when it starts.
        isSpecialTop();
    }

    @Override
    public void resetExitFlag() {
        // Delayed by 3000 ms rather than run at once.
        handler_.postDelayed(new WidthDrawRefreshTask(this), 3000L);
    }

    @Override
    public void logout2() {
        handler_.post(new WidthDrawLoadTask(this));
    }

    @Override
    public void finish() {
        // finish returns immediately; the activity closes when the posted task runs.
        handler_.post(new WidthDrawUpdateTask(this));
    }

    @Override
    public void showBalance(AnanzuUserInfo userInfo) {
        // Returns before the balance is shown; userInfo is captured by the posted task.
        handler_.post(new WidthDrawUserInfoTask(this, userInfo));
    }

    @Override
    public void handlePayPasswordState(boolean setted) {
        handler_.post(new WidthDrawFlagTask(this, setted));
    }

    @Override
    public void loadBalance() {
        // Starts off the main thread at once and returns nothing to the caller.
        BackgroundExecutor.execute(new WidthDrawCleanupTask(this, "", 0, ""));
    }

    @Override
    public void doWithdraw(String balance, String payPassword) {
        // balance and payPassword are held in the task until it runs off the main thread; the call
        // returns before the withdrawal starts.
        BackgroundExecutor.execute(new WidthDrawMessageTask(this, "", 0, "", balance, payPassword));
    }

    @Override
    public void loadBankList() {
        BackgroundExecutor.execute(new WidthDrawDelayedTask(this, "", 0, ""));
    }

    @Override
    public void checkPayPasswordAndWithdraw() {
        BackgroundExecutor.execute(new WidthDrawRetryTask(this, "", 0, ""));
    }

    /**
     * Each super method calls the base version directly; calling the overridden method instead
     * would post or schedule again rather than do the work.
     */
    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superShowBalance(AnanzuUserInfo userInfo) {
        super.showBalance(userInfo);
    }

    private void superDoWithdraw(String balance, String payPassword) {
        super.doWithdraw(balance, payPassword);
    }

    private void superHandlePayPasswordState(boolean setted) {
        super.handlePayPasswordState(setted);
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superFinish() {
        super.finish();
    }

    private void superLoadBalance() {
        super.loadBalance();
    }

    private void superLoadBankList() {
        super.loadBankList();
    }

    private void superCheckPayPasswordAndWithdraw() {
        super.checkPayPasswordAndWithdraw();
    }

}
