/*
 * Subclass of ReportLandlordBaseActivity that supplies its fields, view binding and threading.
 * onCreate injects services and reads intent extras before the superclass runs, and each
 * setContentView variant notifies listeners so onViewChanged binds the view fields and the submit
 * listener. Several overrides defer their work by posting runnables to a main-looper handler or
 * queuing tasks on BackgroundExecutor. The static access methods and private super$ bridges let
 * those helper classes reach the superclass versions of methods that this class overrides.
 */
package com.fenralia.ananzu.customer;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomerReportLandlordActivity_ extends ReportLandlordBaseActivity
  implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{
  /**
   * Holds the listeners registered during onCreate and is notified each time a content view is
   * set.
   */
  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
   * thread posts it.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Each access method forwards to a private super$ bridge that calls the superclass method
   * directly; this one reaches the base resetExitFlag, skipping the delayed repost in the
   * override.
   */
  static void access$2800(CustomerReportLandlordActivity_ activity) {
    activity.super$refresh();
  }

  /**
   * Reaches the base submitReport2 with the same reason and detail, not the override that queues a
   * background task.
   */
  static void access$3000(CustomerReportLandlordActivity_ activity, String reason, String detail) {
    activity.super$submitReport(reason, detail);
  }

  /**
   * Reaches the base finish, so the caller avoids this class's finish, which only posts a
   * runnable.
   */
  static void access$3100(CustomerReportLandlordActivity_ activity) {
    activity.super$finish();
  }

  /**
   * Reaches the base showResultAndFinish without the thread check in the override.
   */
  static void access$3200(CustomerReportLandlordActivity_ activity, String message) {
    activity.super$showResultAndFinish(message);
  }

  /**
   * Reaches the base logout2 instead of the override that posts a runnable.
   */
  static void access$3300(CustomerReportLandlordActivity_ activity) {
    activity.super$sync();
  }

  /**
   * Reaches the base showReasonList without the thread check in the override.
   */
  static void access$3500(CustomerReportLandlordActivity_ activity) {
    activity.super$showReasonList();
  }

  /**
   * Reaches the base loadReportReasons instead of the override that queues a task.
   */
  static void access$3600(CustomerReportLandlordActivity_ activity) {
    activity.super$loadReportReasons();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This helper is the current notifier only while fields are set up and the superclass onCreate
    // runs; listeners registered in that window attach to it, and the previous notifier is
    // restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    // Fields and extras are filled before super.onCreate, so the superclass already sees chatId,
    // houseInfo and the injected helpers.
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set after the notifier is restored; the overridden setContentView then
    // triggers onViewChanged.
    setContentView(R.layout.activity_customer_report_landlord);
  }

  private void initFields(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    // "sensor" is the value of Context.SENSOR_SERVICE.
    this.sensorManager = ((SensorManager)getSystemService("sensor"));
    this.app = App_.initServices();
    this.utilHelper = AsyncAccountHelper.getInstance(this);
    this.shakeListener = ShakeSensorManager.getInstance((Context) this);
    this.dialogManager = MainThreadUiHelper.getInstance(this);
    loadIntentExtras();
  }

  @Override
  public void setContentView(int layoutResId) {
    super.setContentView(layoutResId);
    // All three setContentView overloads notify the helper, so view binding runs whichever one is
    // used.
    this.annotationHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.annotationHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    this.annotationHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Below SDK 5 a first, non-repeated back key press is routed to onBackPressed; the event is
    // still passed on to the superclass afterwards.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews views)
  {
    // A view missing from the layout leaves its field null; only the submit button is null-checked
    // here.
    this.toolbar = ((Toolbar)views.findViewById(R.id.toolbar));
    this.videoPlayIcon = ((TextView)views.findViewById(R.id.img_player_icon));
    this.houseTypeText = ((TextView)views.findViewById(R.id.house_description));
    this.priceText = ((TextView)views.findViewById(R.id.house_price));
    this.priceUnitText = ((TextView)views.findViewById(R.id.price_unit));
    this.houseInfoLayout = ((LinearLayout)views.findViewById(R.id.houose_info_ll));
    this.reasonInput = ((MdEditText)views.findViewById(R.id.report_description));
    this.regionText = ((TextView)views.findViewById(R.id.house_address));
    this.videoCoverImage = ((ImageView)views.findViewById(R.id.house_img));
    this.loupanNameText = ((TextView)views.findViewById(R.id.house_name));
    View submitView = views.findViewById(R.id.submit_btn);
    if (submitView != null) {
      submitView.setOnClickListener(new ReportSubmitClickListener(this));
    }
    // Runs after every field above is bound, so both calls can use these views.
    refreshToolbar();
    isSpecialTop();
  }

  private void loadIntentExtras() {
    Bundle extras = getIntent().getExtras();
    // Without extras, chatId and houseInfo keep their previous values; each key is read only when
    // present.
    if (extras != null) {
      if (extras.containsKey("chatId"))
        this.chatId = extras.getString("chatId");
      if (extras.containsKey("houseBean"))
        this.houseInfo = ((HouseInfoBean)extras.getParcelable("houseBean"));
    }
  }

  @Override
  public void setIntent(Intent intent)
  {
    // A replacement intent has its extras read again, overwriting only the keys it contains.
    super.setIntent(intent);
    loadIntentExtras();
  }

  @Override
  public void resetExitFlag() {
    // The reset is posted to run on the main looper three seconds later, not now.
    this.handler.postDelayed(new ReportLandlordRefreshRunnable(this), 3000L);
  }

  @Override
  public void finish() {
    // Posts a ReportLandlordReloadRunnable to the main handler and returns; whatever it runs
    // happens after the current message.
    this.handler.post(new ReportLandlordReloadRunnable(this));
  }

  @Override
  public void logout2() {
    // Posts a ReportLandlordSyncRunnable to the main handler and returns at once.
    this.handler.post(new ReportLandlordSyncRunnable(this));
  }

  @Override
  public void showResultAndFinish(String message) {
    // On the UI thread the superclass is called at once; on any other thread a runnable holding
    // the message is posted to the main handler.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      super.showResultAndFinish(message);
    } else
      this.handler.post(new ReportLandlordMessageRunnable(this, message));
  }

  @Override
  public void showReasonList()
  {
    // Same thread check as showResultAndFinish; off the UI thread a ReportLandlordFinishRunnable
    // is posted instead.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      super.showReasonList();
    } else
      this.handler.post(new ReportLandlordFinishRunnable(this));
  }

  @Override
  public void submitReport2(String reason, String detail) {
    // Queues a ReportSubmitTask carrying reason and detail on BackgroundExecutor, so the caller
    // returns without waiting for the submission.
    org.androidannotations.api.BackgroundExecutor.Task task = new ReportSubmitTask(this, "", 0, "", reason, detail);
    org.androidannotations.api.BackgroundExecutor.execute(task);
  }

  @Override
  public void loadReportReasons()
  {
    // Queues a ReportLandlordLoadTask on BackgroundExecutor and returns at once.
    org.androidannotations.api.BackgroundExecutor.Task task = new ReportLandlordLoadTask(this, "", 0, "");
    org.androidannotations.api.BackgroundExecutor.execute(task);
  }

  /**
   * The private bridges below call the superclass methods directly, giving the static access
   * methods a path around this class's overrides.
   */
  private void super$refresh() {
    super.resetExitFlag();
  }

  private void super$submitReport(String reason, String detail) {
    super.submitReport2(reason, detail);
  }

  private void super$finish() {
    super.finish();
  }

  private void super$showResultAndFinish(String message) {
    super.showResultAndFinish(message);
  }

  private void super$sync() {
    super.logout2();
  }

  private void super$showReasonList() {
    super.showReasonList();
  }

  private void super$loadReportReasons() {
    super.loadReportReasons();
  }
}
