/*
 * Extends BankCardListActivity into a screen listing the user's bank cards and the supported banks
 * in two RecyclerViews with notice text. onCreate assigns services, runs the superclass onCreate,
 * then sets activity_bank_card_list, whose setContentView triggers onViewChanged to bind the
 * views. loadSupportBanks runs on BackgroundExecutor. showCards, showSupportBanks, logout2 and
 * finish are posted to a main-looper Handler, with resetExitFlag posted after 3000 ms. Superclass
 * bodies are reached through the access$ and super$ helpers.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.SupportBankList;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankCardListActivity_ extends BankCardListActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * All posted display and finish tasks run on the UI thread through this main-looper handler.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  // Used by the posted tasks to reach the superclass implementations.
  static void access$2800(BankCardListActivity_ activity_)
  {
    activity_.super$resetExitFlag();
  }

  /**
   * Passes the BankInfoBean on to the superclass showCards.
   */
  static void access$2900(BankCardListActivity_ activity_, BankInfoBean bean)
  {
    activity_.super$showCards(bean);
  }

  /**
   * Passes the SupportBankList on to the superclass showSupportBanks.
   */
  static void access$3000(BankCardListActivity_ activity_, SupportBankList list)
  {
    activity_.super$showSupportBanks(list);
  }

  static void access$3100(BankCardListActivity_ activity_)
  {
    activity_.super$logout2();
  }

  static void access$3200(BankCardListActivity_ activity_)
  {
    activity_.super$finish();
  }

  static void access$3300(BankCardListActivity_ activity_)
  {
    activity_.super$loadSupportBanks();
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Attaches to viewHelper, since onCreate installed it as the current notifier before this
    // call.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.sensorManager = ((SensorManager)getSystemService("sensor"));
    this.app = App_.initServices();
    this.shakeListener = ShakeSensorManager.getInstance((Context)this);
    this.utilHelper = AsyncAccountHelper.getInstance(this);
    this.dialogManager = MainThreadUiHelper.getInstance(this);
  }

  @Override
  public void finish()
  {
    // Deferred: finish() returns immediately and the superclass finish runs later on the main
    // thread.
    this.handler.post(new BankCardListSyncRunnable(this));
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // None of these lookups is null-checked; a missing id leaves its field null and a wrong widget
    // type makes the cast throw.
    this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
    this.noticeText = ((TextView)hasViews.findViewById(R.id.bind_notice));
    this.bankCardList = ((RecyclerView)hasViews.findViewById(R.id.pub_banklist_rv));
    this.supportBankList = ((RecyclerView)hasViews.findViewById(R.id.bank_support_card_list));
    this.noticeDetailText = ((TextView)hasViews.findViewById(R.id.bind_notice_detail));
    // Runs after all four view fields are bound.
    refreshToolbar();
    isSpecialTop();
  }

  @Override
  public void loadSupportBanks()
  {
    // Executes on a BackgroundExecutor thread; showSupportBanks and showCards post back to the
    // main thread, so they can take the results.
    BackgroundExecutor.execute(new BankCardListTask(this, "", 0, ""));
  }

  @Override
  public void logout2()
  {
    this.handler.post(new BankCardListRefreshRunnable(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Views are bound only when this call notifies viewHelper; before it the view fields are null.
    setContentView(R.layout.activity_bank_card_list);
  }

  @Override
  public void resetExitFlag()
  {
    // The superclass resetExitFlag runs after 3000 ms.
    this.handler.postDelayed(new BankCardListLoadRunnable(this), 3000L);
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
  public void showCards(BankInfoBean bankInfo)
  {
    // The bankInfo reference is held by the task until it runs on the UI thread.
    this.handler.post(new BankCardListShowCardsRunnable(this, bankInfo));
  }

  @Override
  public void showSupportBanks(SupportBankList supportBanks)
  {
    // Same main-thread posting as showCards, for the supported-bank list.
    this.handler.post(new BankCardListShowBanksRunnable(this, supportBanks));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // On SDK below 5, the first back press (key 4, repeat count 0) calls onBackPressed;
    // super.onKeyDown runs in all cases.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$showCards(BankInfoBean bean)
  {
    super.showCards(bean);
  }

  private void super$showSupportBanks(SupportBankList list)
  {
    super.showSupportBanks(list);
  }

  private void super$logout2()
  {
    super.logout2();
  }

  private void super$finish()
  {
    super.finish();
  }

  private void super$loadSupportBanks()
  {
    super.loadSupportBanks();
  }
}
