/*
 * Turns OrderPayActivity into the checkout screen. onCreate sets the service fields and reads the
 * intent extras before the superclass runs, then sets the checkout layout, and that triggers
 * onViewChanged to bind every view and wire the coupon and pay clicks. Each overridden UI hook,
 * such as bindOrderInfo or handlePayResult, does not act inline but posts a runnable to a
 * main-looper Handler (resetExitFlag waits 3000 ms). confirmPay2 and loadOrderInfo instead queue
 * tasks on BackgroundExecutor. The private super* methods and the static access$ methods are the
 * routes back to the OrderPayActivity versions, which these overrides hide.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.OrderInfoBean;
import com.fenralia.ananzu.entity.PayBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.fenralia.ananzu.widget.PayItemView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CheckoutCounterActivity_
        extends OrderPayActivity
        implements HasViews, OnViewChangedListener
{
    /**
     * This activity registers with this notifier during onCreate, and every setContentView
     * overload calls it, so onViewChanged runs after each layout change.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Bound to the main looper in the constructor, so runnables posted from any thread, including
     * BackgroundExecutor workers, run on the UI thread.
     */
    private Handler mainHandler;

    public CheckoutCounterActivity_()
    {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted runnables and background tasks reach the superclass implementations.
    static void access$2800(CheckoutCounterActivity_ activity)
    {
        activity.superLogout2();
    }

    static void access$2900(CheckoutCounterActivity_ activity, OrderInfoBean order)
    {
        activity.superBindOrderInfo(order);
    }

    static void access$3000(CheckoutCounterActivity_ activity, PayBean payParams, String paymentUrl)
    {
        activity.superHandlePayResult(payParams, paymentUrl);
    }

    static void access$3100(CheckoutCounterActivity_ activity)
    {
        activity.superFinish();
    }

    static void access$3200(CheckoutCounterActivity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void access$3300(CheckoutCounterActivity_ activity)
    {
        activity.superHideCreditLayout();
    }

    static void access$3400(CheckoutCounterActivity_ activity)
    {
        activity.superShowLoading();
    }

    static void access$3500(CheckoutCounterActivity_ activity)
    {
        activity.superGotoLogin();
    }

    static void access$3600(CheckoutCounterActivity_ activity)
    {
        activity.superConfirmPay2();
    }

    static void access$3700(CheckoutCounterActivity_ activity)
    {
        activity.superLoadOrderInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Makes annotationHelper the current notifier, so the registerOnViewChangedListener call
        // inside injectFields attaches this activity to it; the previous notifier is put back once
        // super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        // Runs before super.onCreate, so OrderPayActivity.onCreate already sees the sensor
        // manager, the helpers and the extras in type, depositPrice and tradeNo.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored; this setContentView then notifies annotationHelper,
        // which calls onViewChanged to bind the views.
        setContentView(R.layout.activity_checkout_counter);
    }

    private void injectFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the value of Context.SENSOR_SERVICE.
        this.sensorManager = ((SensorManager)getSystemService("sensor"));
        this.app = App_.initServices();
        this.dialogManager = MainThreadUiHelper.getInstance(this);
        this.utilHelper = AsyncAccountHelper.getInstance(this);
        this.shakeListener = ShakeSensorManager.getInstance((Context) this);
        // Reads the extras here so the fields are filled before the superclass onCreate runs.
        checkPaySelection();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Each overload notifies only after the layout is in place, so the findViewById calls in
        // onViewChanged can find the new views.
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // onBackPressed exists only from API level 5. Below that, the first press of key code 4
        // (KeyEvent.KEYCODE_BACK, repeat count 0) calls it here, and the event still goes on to
        // super.onKeyDown.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null; only the two click targets are checked below.
        this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
        this.creditDetailLayout = ((RelativeLayout)hasViews.findViewById(R.id.checkout_deposit_detail_layout));
        this.creditDetailText = ((TextView)hasViews.findViewById(R.id.checkout_deposit_detail_text));
        this.bankcardPayView = ((PayItemView)hasViews.findViewById(R.id.checkout_deposit_pay_bcard));
        this.alipayView = ((PayItemView)hasViews.findViewById(R.id.checkout_deposit_pay_alipay));
        this.discountLabelText = ((TextView)hasViews.findViewById(R.id.title_item_coupon));
        this.subjectText = ((TextView)hasViews.findViewById(R.id.checkout_deposit_subject_text));
        this.payTypeLayout = ((LinearLayout)hasViews.findViewById(R.id.checkout_deposit_pay_layout_items));
        this.payButton = ((Button)hasViews.findViewById(R.id.checkout_deposit_pay_button));
        this.totalText = ((TextView)hasViews.findViewById(R.id.checkout_deposit_total_text));
        this.creditLayout = ((RelativeLayout)hasViews.findViewById(R.id.checkout_deposit_credit_layout));
        this.payAmountTextView = ((TextView)hasViews.findViewById(R.id.checkout_deposit_pay_amount));
        this.typeHintText = ((TextView)hasViews.findViewById(R.id.checkout_deposit_title_text));
        this.creditCheckBox = ((CheckBox)hasViews.findViewById(R.id.checkout_deposit_credit_checkbox));
        this.balancePayView = ((PayItemView)hasViews.findViewById(R.id.checkout_deposit_pay_balance));
        this.creditText = ((TextView)hasViews.findViewById(R.id.checkout_deposit_credit_amount_text));
        this.couponLayout = ((RelativeLayout)hasViews.findViewById(R.id.checkout_deposit_coupon_layout));
        this.couponText = ((TextView)hasViews.findViewById(R.id.checkout_deposit_coupon_amount));
        this.wechatPayView = ((PayItemView)hasViews.findViewById(R.id.checkout_deposit_pay_wechat));
        // Listeners are attached only to views that were found, so a layout without these ids does
        // not cause a NullPointerException here.
        if (this.couponLayout != null) {
            this.couponLayout.setOnClickListener(new CouponClickListener(this));
        }
        if (this.payButton != null) {
            this.payButton.setOnClickListener(new PayClickListener(this));
        }
        // Called after every field above is assigned, so these superclass methods see the bound
        // views.
        refreshToolbar();
        isSpecialTop();
    }

    private void checkPaySelection()
    {
        // A field changes only when its key is present, so a null bundle or a missing key keeps
        // the current value. For example, an intent carrying only sTradeNo leaves type and
        // depositPrice as they were.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey("type")) {
                this.type = extras.getInt("type");
            }
            if (extras.containsKey("iDepositPrice")) {
                this.depositPrice = extras.getInt("iDepositPrice");
            }
            if (extras.containsKey("sTradeNo")) {
                this.tradeNo = extras.getString("sTradeNo");
            }
        }
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Re-reads the extras so a replacement intent updates type, depositPrice and tradeNo.
        checkPaySelection();
    }

    @Override
    public void logout2()
    {
        // Returns before the posted runnable runs, even when called on the main thread, so the
        // caller cannot count on that work being done yet.
        this.mainHandler.post(new OrderReloadRunnable(this));
    }

    @Override
    public void finish()
    {
        // Does not end the activity inline; it only queues a runnable, so the activity stays open
        // at least until the main looper reaches it.
        this.mainHandler.post(new BalanceRefreshRunnable(this));
    }

    @Override
    public void resetExitFlag()
    {
        // The runnable runs no sooner than 3000 ms later. Each call queues another one, because
        // nothing here removes earlier posts.
        this.mainHandler.postDelayed(new StatusRefreshRunnable(this), 3000L);
    }

    @Override
    public void hideCreditLayout()
    {
        this.mainHandler.post(new ExitRunnable(this));
    }

    @Override
    public void showLoading()
    {
        this.mainHandler.post(new ShowLoadingRunnable(this));
    }

    @Override
    public void bindOrderInfo(OrderInfoBean order)
    {
        // The order goes into the runnable, which runs on the main thread even when bindOrderInfo
        // is called from a background task.
        this.mainHandler.post(new BindOrderInfoRunnable(this, order));
    }

    @Override
    public void gotoLogin()
    {
        this.mainHandler.post(new CheckoutRefreshRunnable(this));
    }

    @Override
    public void handlePayResult(PayBean payParams, String paymentUrl)
    {
        // Both payParams and paymentUrl are handed to the runnable as given.
        this.mainHandler.post(new PayResultRunnable(this, payParams, paymentUrl));
    }

    @Override
    public void confirmPay2()
    {
        // Queues CheckoutPollTask on BackgroundExecutor with a zero delay, so the work runs on a
        // worker thread rather than on the caller's thread.
        BackgroundExecutor.execute(new CheckoutPollTask(this, "", 0, ""));
    }

    @Override
    public void loadOrderInfo()
    {
        // Scheduled the same way as confirmPay2, but with a CheckoutSyncTask.
        BackgroundExecutor.execute(new CheckoutSyncTask(this, "", 0, ""));
    }

    /**
     * Each private bridge calls the OrderPayActivity version directly. Because the public
     * overrides only post or queue work, these bridges are the only way to reach the superclass
     * behaviour.
     */
    private void superLogout2()
    {
        super.logout2();
    }

    private void superBindOrderInfo(OrderInfoBean order)
    {
        super.bindOrderInfo(order);
    }

    private void superHandlePayResult(PayBean payParams, String paymentUrl)
    {
        super.handlePayResult(payParams, paymentUrl);
    }

    private void superFinish()
    {
        super.finish();
    }

    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superHideCreditLayout()
    {
        super.hideCreditLayout();
    }

    private void superShowLoading()
    {
        super.showLoading();
    }

    private void superGotoLogin()
    {
        super.gotoLogin();
    }

    private void superConfirmPay2()
    {
        super.confirmPay2();
    }

    private void superLoadOrderInfo()
    {
        super.loadOrderInfo();
    }
}
