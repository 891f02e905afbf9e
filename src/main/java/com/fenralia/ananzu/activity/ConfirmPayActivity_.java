/*
 * onCreate injects the sensor manager, the app services and the helpers before
 * ConfirmPayActivity.onCreate, then sets the confirm layout. That triggers onViewChanged, which
 * binds the amount, detail, agreement and date views and the ViewStub. Clicks on the confirm
 * button reach ConfirmPayClickListener. The three hooks return at once, and the callSuper methods
 * let their queued work reach the hidden superclass versions.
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
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

/**
 * Payment confirmation screen built on ConfirmPayActivity. It binds its views, wires the
 * confirm button, and re-posts three hooks to the main thread.
 */
public final class ConfirmPayActivity_ extends ConfirmPayActivity implements HasViews, OnViewChangedListener
{
    /**
     * This activity registers with this notifier during onCreate, and each setContentView overload
     * calls it, so onViewChanged runs after each layout change.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private Handler mainHandler;

    public ConfirmPayActivity_()
    {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted runnables reach the superclass implementations.
    static void callSuperFinish(ConfirmPayActivity_ activity)
    {
        activity.superFinish();
    }

    static void callSuperResetExitFlag(ConfirmPayActivity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void callSuperLogout2(ConfirmPayActivity_ activity)
    {
        activity.superLogout2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Swaps in annotationHelper so that injectFields registers this activity with it; the
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last means the view fields are bound only after the injection and the
        // superclass onCreate.
        setContentView(R.layout.activity_confirm_pay);
    }

    private void injectFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is Context.SENSOR_SERVICE.
        this.sensorManager = ((SensorManager)getSystemService("sensor"));
        this.app = App_.initServices();
        this.dialogManager = MainThreadUiHelper.getInstance(this);
        this.utilHelper = AsyncAccountHelper.getInstance(this);
        this.shakeListener = ShakeSensorManager.getInstance((Context) this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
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
        // On API levels below 5, the first back-key press calls onBackPressed here before the
        // normal key handling runs.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Each field is null when its id is missing from activity_confirm_pay.
        this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
        this.payAmountText = ((TextView)hasViews.findViewById(R.id.confirm_pay_amount));
        this.detailLayout = ((LinearLayout)hasViews.findViewById(R.id.confirm_pay_detail_layout));
        this.debitLayout = ((LinearLayout)hasViews.findViewById(R.id.confirm_pay_layout));
        this.agreementText = ((TextView)hasViews.findViewById(R.id.confirm_pay_notice_text));
        this.agreeCheck = ((CheckBox)hasViews.findViewById(R.id.confirm_pay_notice_checkbox));
        // findViewById finds the ViewStub only while it has not been inflated, because inflating
        // removes the stub from the layout.
        this.agreementStub = ((ViewStub)hasViews.findViewById(R.id.confirm_pay_title_stub));
        this.amountLabel = ((TextView)hasViews.findViewById(R.id.confirm_pay_title_text));
        this.confirmButton = ((Button)hasViews.findViewById(R.id.confirm_pay_button));
        this.cardNameText = ((TextView)hasViews.findViewById(R.id.confirm_pay_price_text));
        this.dateText = ((TextView)hasViews.findViewById(R.id.confirm_pay_total_text));
        // The click listener is attached only if the button exists.
        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new ConfirmPayClickListener(this));
        }
        // Runs after every field is assigned, so the superclass sees the bound views.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish()
    {
        // Only posts a runnable, so the activity is still open when finish returns.
        this.mainHandler.post(new ConfirmPayFinishRunnable(this));
    }

    @Override
    public void resetExitFlag()
    {
        // The runnable runs no sooner than 3000 ms later, and each call queues another one.
        this.mainHandler.postDelayed(new ConfirmPayDelayedRunnable(this), 3000L);
    }

    @Override
    public void logout2()
    {
        // Defers the logout work to the main looper instead of running it inline.
        this.mainHandler.post(new ConfirmPayLogoutRunnable(this));
    }

    /**
     * Direct calls into ConfirmPayActivity, since the public overrides only post runnables.
     */
    private void superFinish()
    {
        super.finish();
    }

    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superLogout2()
    {
        super.logout2();
    }
}
