/*
 * Extends BalanceOfPaymentListActivity into a paged balance-and-payment list screen backed by a
 * PullRecyclerView. onCreate fills services, runs the superclass onCreate, then sets
 * activity_balance_of_payment, whose setContentView fires onViewChanged to bind the toolbar and
 * list. loadBalanceList runs on BackgroundExecutor. onBalanceLoaded, showEmpty, logout2 and finish
 * are posted to a main-looper Handler, and resetExitFlag is posted with a 3000 ms delay. The
 * superclass bodies are reached through the access$ and super$ helpers.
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

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.BalanceAndPaymentBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BalanceOfPaymentActivity_ extends BalanceOfPaymentListActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Main-looper handler, so list updates posted from the background load run on the UI thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  // Used by the posted tasks to reach the superclass implementations.
  static void access$2800(BalanceOfPaymentActivity_ activity_)
  {
    activity_.super$logout2();
  }

  /**
   * Takes a raw ListBaseBean; the BalanceAndPaymentBean element type is not checked on this path.
   */
  static void access$2900(BalanceOfPaymentActivity_ activity_, ListBaseBean bean)
  {
    activity_.super$onBalanceLoaded(bean);
  }

  static void access$3000(BalanceOfPaymentActivity_ activity_)
  {
    activity_.super$finish();
  }

  static void access$3100(BalanceOfPaymentActivity_ activity_)
  {
    activity_.super$resetExitFlag();
  }

  static void access$3200(BalanceOfPaymentActivity_ activity_)
  {
    activity_.super$showEmpty();
  }

  static void access$3300(BalanceOfPaymentActivity_ activity_)
  {
    activity_.super$loadBalanceList();
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Registers with viewHelper, which onCreate has made the current notifier before calling
    // initFields.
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
    // Deferred close: finish() returns immediately and the superclass finish runs later on the
    // main thread.
    this.handler.post(new ReloadRunnable(this));
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
    // Cast without a null check; a missing id leaves recyclerView null, another widget type
    // throws.
    this.recyclerView = ((PullRecyclerView)hasViews.findViewById(R.id.pub_bap_list_rv));
    refreshToolbar();
    // Called after the toolbar is refreshed, once both view fields are assigned.
    isSpecialTop();
  }

  @Override
  public void loadBalanceList()
  {
    // Loads on a BackgroundExecutor thread; onBalanceLoaded and showEmpty post back to the main
    // thread, so they can be called from this work.
    BackgroundExecutor.execute(new SafeFinishTask(this, "", 0, ""));
  }

  @Override
  public void logout2()
  {
    this.handler.post(new FinishActivityRunnable(this));
  }

  @Override
  public void onBalanceLoaded(ListBaseBean<BalanceAndPaymentBean> balancePage)
  {
    // The page reference is held by the task until it runs on the UI thread.
    this.handler.post(new BalanceLoadedRunnable(this, balancePage));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initFields(savedInstanceState);
    // Fields are assigned before this, so the superclass onCreate runs with services already in
    // place.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_balance_of_payment);
  }

  @Override
  public void resetExitFlag()
  {
    // Delays the superclass resetExitFlag by 3000 ms.
    this.handler.postDelayed(new ShowDataRunnable(this), 3000L);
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
  public void showEmpty()
  {
    // Posted like the other UI updates, so the empty state is shown on the main thread.
    this.handler.post(new RefreshRunnable(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only the first back press (key 4, repeat count 0) on SDK below 5 triggers onBackPressed;
    // super.onKeyDown runs regardless.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  private void super$logout2()
  {
    super.logout2();
  }

  private void super$onBalanceLoaded(ListBaseBean bean)
  {
    super.onBalanceLoaded(bean);
  }

  private void super$finish()
  {
    super.finish();
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$showEmpty()
  {
    super.showEmpty();
  }

  private void super$loadBalanceList()
  {
    super.loadBalanceList();
  }
}
