/*
 * Extends AccountActivity into the account main screen: it binds the balance labels and icon views
 * and hangs click listeners on five rows. onCreate fills the services, runs the superclass
 * onCreate, then sets activity_anzubao_main, whose setContentView fires onViewChanged.
 * View-touching methods (finish, logout2, openPayPasswordPage, showAccountTotal,
 * showWithdrawBalance, resetExitFlag) are posted to a main-looper Handler. loadBankCards and
 * refreshBalance go to BackgroundExecutor instead. Each override reaches its superclass body only
 * through the matching access$ and super$ pair.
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnzubaoMainActivity_ extends AccountActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * All handler posts run on the UI thread, whatever thread calls the posting method.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  // Used by the posted tasks to reach the superclass implementations.
  static void access$2800(AnzubaoMainActivity_ activity_)
  {
    activity_.super$logout2();
  }

  /**
   * Carries the AnanzuUserInfo along, matching the argument of the superclass showWithdrawBalance.
   */
  static void access$2900(AnzubaoMainActivity_ activity_, AnanzuUserInfo info)
  {
    activity_.super$showWithdrawBalance(info);
  }

  static void access$3000(AnzubaoMainActivity_ activity_)
  {
    activity_.super$resetExitFlag();
  }

  static void access$3100(AnzubaoMainActivity_ activity_, AnanzuUserInfo info)
  {
    activity_.super$showAccountTotal(info);
  }

  static void access$3200(AnzubaoMainActivity_ activity_)
  {
    activity_.super$finish();
  }

  static void access$3300(AnzubaoMainActivity_ activity_)
  {
    activity_.super$openPayPasswordPage();
  }

  static void access$3400(AnzubaoMainActivity_ activity_)
  {
    activity_.super$loadBankCards();
  }

  static void access$3500(AnzubaoMainActivity_ activity_)
  {
    activity_.super$refreshBalance();
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Attaches to viewHelper because onCreate swapped it in as the current notifier before this
    // call.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.sensorManager = ((SensorManager)getSystemService("sensor"));
    this.app = App_.initServices();
    this.shakeListener = ShakeSensorManager.getInstance((Context)this);
    this.dialogManager = MainThreadUiHelper.getInstance(this);
    this.utilHelper = AsyncAccountHelper.getInstance(this);
  }

  @Override
  public void finish()
  {
    // Deferred: finish() returns before the superclass finish runs on the main thread.
    this.handler.post(new MainAccess3200Task(this));
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
    // These casts are not null-checked; if an id is missing from the layout the field stays null,
    // and if it names another widget type the cast throws.
    this.balanceText = ((TextView)hasViews.findViewById(R.id.pub_azb_balance_tv));
    this.bankIconView = ((TextView)hasViews.findViewById(R.id.my_bank_tv));
    this.addMoneyIconView = ((TextView)hasViews.findViewById(R.id.add_money_tv));
    this.accountTotalText = ((TextView)hasViews.findViewById(R.id.pub_azb_frozen_balance_tv));
    this.cashAdvanceIconView = ((TextView)hasViews.findViewById(R.id.cash_advance_tv));
    this.payPasswordIconView = ((TextView)hasViews.findViewById(R.id.pay_pwd_tv));
    this.detailsIconView = ((TextView)hasViews.findViewById(R.id.details_tv));
    // The five rows are null-checked, so a layout lacking one simply leaves it without a listener.
    View payPasswordRow = hasViews.findViewById(R.id.pub_azb_paypassword_rel);
    if (payPasswordRow != null)
      payPasswordRow.setOnClickListener(new AnzubaoMainClickListener(this));
    View withdrawRow = hasViews.findViewById(R.id.pub_azb_withdraw_rel);
    if (withdrawRow != null)
      withdrawRow.setOnClickListener(new AnzubaoMainOnClickListener(this));
    View budgetDetailRow = hasViews.findViewById(R.id.pub_azb_budget_detail_rel);
    if (budgetDetailRow != null)
      budgetDetailRow.setOnClickListener(new AnzubaoMainSecondClickListener(this));
    View rechargeRow = hasViews.findViewById(R.id.pub_azb_recharge_rel);
    if (rechargeRow != null)
      rechargeRow.setOnClickListener(new MainClickM(this));
    View bankCardRow = hasViews.findViewById(R.id.pub_azb_mybankcard_rel);
    if (bankCardRow != null)
      bankCardRow.setOnClickListener(new MainClickL(this));
    refreshToolbar();
    // Runs last, after every view field and row listener is bound.
    initViews();
  }

  @Override
  public void logout2()
  {
    this.handler.post(new MainAccess2800Task(this));
  }

  @Override
  public void loadBankCards()
  {
    // Runs on a BackgroundExecutor thread rather than the caller's, so the caller returns at once;
    // results meant for the screen must go through one of the handler-posting methods.
    BackgroundExecutor.execute(new AnzubaoMainDelayedTask(this, "", 0, ""));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Registration in initFields hits this activity's notifier; the previous one is restored after
    // super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // View fields are null until this call triggers onViewChanged.
    setContentView(R.layout.activity_anzubao_main);
  }

  @Override
  public void openPayPasswordPage()
  {
    this.handler.post(new AnzubaoMainRunnable(this));
  }

  @Override
  public void refreshBalance()
  {
    // Same background hand-off as loadBankCards, for the balance refresh.
    BackgroundExecutor.execute(new AnzubaoMainCleanupTask(this, "", 0, ""));
  }

  @Override
  public void resetExitFlag()
  {
    // The superclass resetExitFlag runs after a 3000 ms delay.
    this.handler.postDelayed(new MainAccess3000Task(this), 3000L);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void showAccountTotal(AnanzuUserInfo info)
  {
    // The task holds this info reference until it runs on the main thread.
    this.handler.post(new AnzubaoMainInfoRunnable(this, info));
  }

  @Override
  public void showWithdrawBalance(AnanzuUserInfo info)
  {
    this.handler.post(new ProfileRefreshRunnable(this, info));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back key (4) with repeat count 0 on SDK below 5 calls onBackPressed; super.onKeyDown still
    // runs afterward.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  private void super$logout2()
  {
    super.logout2();
  }

  private void super$showWithdrawBalance(AnanzuUserInfo info)
  {
    super.showWithdrawBalance(info);
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$showAccountTotal(AnanzuUserInfo info)
  {
    super.showAccountTotal(info);
  }

  private void super$finish()
  {
    super.finish();
  }

  private void super$openPayPasswordPage()
  {
    super.openPayPasswordPage();
  }

  private void super$loadBankCards()
  {
    super.loadBankCards();
  }

  private void super$refreshBalance()
  {
    super.refreshBalance();
  }
}
