/*
 * Wraps the rental order detail screen so its dependencies and view fields are set before use, UI
 * updates run on the main thread and order actions run off it. In onCreate this activity's own
 * notifier is made current, so setting the layout calls onViewChanged. That method binds the order
 * views, then calls refreshToolbar and isSpecialTop. The three bind methods, finish and the
 * refresh methods post runnables to uiHandler. Move-in, cancel, confirm, pay and load go to
 * BackgroundExecutor. The static callSuper methods let that deferred work reach the superclass
 * versions.
 */
package com.fenralia.ananzu.customer;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingOrderDetailBean;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingPay;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Implements HasViews so it can be the container passed to onViewChanged, and
 * OnViewChangedListener so initFields can register it.
 */
public final class CustomerOderDetatilActivity_ extends OrderDetailActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

    /**
     * Runs posted work on the main thread regardless of the calling thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables and background tasks to reach the superclass implementations.
    static void callSuperFinish(CustomerOderDetatilActivity_ activity) {
        // Goes to the superclass finish, because the finish override here only posts again.
        activity.superFinish();
    }

    static void callSuperConfirmMoveIn(CustomerOderDetatilActivity_ activity, int i) {
        activity.superConfirmMoveIn(i);
    }

    static void callSuperBindActionButtons(CustomerOderDetatilActivity_ activity, CustomerRentingOrderDetailBean item) {
        activity.superBindActionButtons(item);
    }

    static void callSuperPayOrder(CustomerOderDetatilActivity_ activity, CustomerRentingPay customerRentingPay) {
        activity.superPayOrder(customerRentingPay);
    }

    static void callSuperRefreshUi(CustomerOderDetatilActivity_ activity) {
        activity.superRefreshUi();
    }

    static void callSuperBindOrder(CustomerOderDetatilActivity_ activity, CustomerRentingOrderDetailBean item) {
        activity.superBindOrder(item);
    }

    static void callSuperRefreshUiDelayed(CustomerOderDetatilActivity_ activity) {
        activity.superRefreshUiDelayed();
    }

    static void callSuperBindHeader(CustomerOderDetatilActivity_ activity, CustomerRentingOrderDetailBean item) {
        activity.superBindHeader(item);
    }

    static void callSuperCancelContract(CustomerOderDetatilActivity_ activity) {
        activity.superCancelContract();
    }

    static void callSuperConfirmContract(CustomerOderDetatilActivity_ activity) {
        activity.superConfirmContract();
    }

    static void callSuperLoadOrderDetail(CustomerOderDetatilActivity_ activity) {
        activity.superLoadOrderDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes eventBus the current notifier so the registration inside initFields is made on it;
        // the previous notifier is kept for restoring.
        OnViewChangedNotifier previousEventBus = OnViewChangedNotifier.replaceNotifier(eventBus);
        initFields(savedInstanceState);
        // Fields are set before this call, so the superclass onCreate can already use
        // sensorManager, app and the helpers.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousEventBus);
        // Sets the layout after the previous notifier is restored; the setContentView override
        // still fires eventBus directly, which calls onViewChanged.
        setContentView(R.layout.customer_activity_order_detail);
    }

    private void initFields(Bundle savedInstanceState) {
        // Registration depends on eventBus being current, so this method is only correct inside
        // the swap done in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after the layout is attached, so the lookups in onViewChanged find the new views;
        // each call rebinds every field.
        this.eventBus.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.eventBus.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.eventBus.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // Routes the back key to onBackPressed below SDK level 5, where the platform does not; a
       // held key acts once, and the event still reaches super.
       if (SdkVersionHelper.getSdkInt() < 5 &&
                keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        // Any of these fields is null if its id is absent from the layout.
        this.toolbar = ((Toolbar) container.findViewById(R.id.toolbar));
        this.order_detail_header_text = ((TextView) container.findViewById(R.id.text_order_title));
        this.order_detail_popup_trigger_button = ((TextView) container.findViewById(R.id.text_number));
        this.order_detail_house_info_text = ((TextView) container.findViewById(R.id.text_address));
        this.order_detail_action_bar = ((RelativeLayout) container.findViewById(R.id.layout_pay));
        this.order_detail_payment_type_text = ((TextView) container.findViewById(R.id.label_rent_amount));
        this.order_detail_monthly_price_text = ((TextView) container.findViewById(R.id.text_total_amount));
        this.order_detail_primary_btn = ((TextView) container.findViewById(R.id.button_total_amount));
        this.order_detail_action_type_text = ((TextView) container.findViewById(R.id.text_status));
        this.order_detail_secondary_btn = ((TextView) container.findViewById(R.id.text_phone));
        this.order_detail_party_text = ((TextView) container.findViewById(R.id.text_name));
        this.order_detail_owner_section = ((RelativeLayout) container.findViewById(R.id.layout_deposit));
        this.order_detail_rent_period_text = ((TextView) container.findViewById(R.id.text_date));
        this.order_detail_tip_text = ((TextView) container.findViewById(R.id.label_contact));
        this.order_detail_detail_container = ((LinearLayout) container.findViewById(R.id.layout_detail));
        this.order_detail_total_price_text = ((TextView) container.findViewById(R.id.text_total_price));
        // Both calls run after every field is bound; placed earlier, they would see null fields on
        // the first pass.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // Posts instead of closing directly, so the activity closes only after the current
        // main-thread message has been handled.
        uiHandler.post(new OrderDetailRefreshRunnable(this));
    }

    @Override
    public void refreshUi() {
        uiHandler.post(new OrderDetailReloadRunnable(this));
    }

    @Override
    public void refreshUiDelayed() {
        // The refresh runs 3000 ms, that is 3 seconds, after this call.
        uiHandler.postDelayed(new OrderDetailSyncRunnable(this), 3000L);
    }

    @Override
    public void bindActionButtons(CustomerRentingOrderDetailBean item) {
        // The three bind methods share one main-thread handler, so their runnables run in the
        // order the calls were made.
        uiHandler.post(new OrderBeanUpdateRunnable(this, item));
    }

    @Override
    public void bindOrder(CustomerRentingOrderDetailBean item) {
        uiHandler.post(new OrderBeanRefreshRunnable(this, item));
    }

    @Override
    public void bindHeader(CustomerRentingOrderDetailBean item) {
        uiHandler.post(new OrderBeanShowRunnable(this, item));
    }

    @Override
    public void confirmMoveIn(int i) {
        // Returns immediately; the order action runs off the main thread, and any view changes
        // from it need the posting methods above.
        BackgroundExecutor.execute(new OrderStatusTask(this, "", 0, "", i));
    }

    @Override
    public void cancelContract() {
        BackgroundExecutor.execute(new OrderDetailRetryTask(this, "", 0, ""));
    }

    @Override
    public void confirmContract() {
        BackgroundExecutor.execute(new OrderDetailLoadTask(this, "", 0, ""));
    }

    @Override
    public void payOrder(CustomerRentingPay customerRentingPay) {
        BackgroundExecutor.execute(new OrderRentingPayTask(this, "", 0, "", customerRentingPay));
    }

    @Override
    public void loadOrderDetail() {
        BackgroundExecutor.execute(new OrderDetailActionTask(this, "", 0, ""));
    }

    /**
     * Calls the superclass finish directly, skipping the posting override.
     */
    private void superFinish() {
        super.finish();
    }

    private void superConfirmMoveIn(int i) {
        super.confirmMoveIn(i);
    }

    private void superBindActionButtons(CustomerRentingOrderDetailBean item) {
        super.bindActionButtons(item);
    }

    private void superPayOrder(CustomerRentingPay customerRentingPay) {
        super.payOrder(customerRentingPay);
    }

    private void superRefreshUi() {
        super.refreshUi();
    }

    private void superBindOrder(CustomerRentingOrderDetailBean item) {
        super.bindOrder(item);
    }

    private void superRefreshUiDelayed() {
        super.refreshUiDelayed();
    }

    private void superBindHeader(CustomerRentingOrderDetailBean item) {
        super.bindHeader(item);
    }

    private void superCancelContract() {
        super.cancelContract();
    }

    private void superConfirmContract() {
        super.confirmContract();
    }

    private void superLoadOrderDetail() {
        // Calls the superclass loader directly, so it runs on the caller's thread and is not
        // queued on BackgroundExecutor again.
        super.loadOrderDetail();
    }
}
