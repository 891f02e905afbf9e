/*
 * Builds the opening-bank list screen on top of OpeningBankListActivity. onCreate injects services
 * into inherited fields and inflates activity_opening_bank, whose notification makes onViewChanged
 * bind the toolbar, a count TextView and a PullRecyclerView, then call initViews. loadBanks is
 * handed to a background executor. finish, logout2, resetExitFlag, showBanks and showEmptyView are
 * queued on a main-looper handler. Static access methods expose each superclass version.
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

import com.fenralia.ananzu.base.App;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

public final class OpeningBankActivity_ extends OpeningBankListActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Main-looper handler made in the constructor, so deferred calls always land on the UI thread.
   */
  private Handler handler;
  /**
   * Installed as the current notifier only during onCreate, but used directly by every
   * setContentView overload.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public OpeningBankActivity_()
  {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    this.handler = mainHandler;
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Registration must happen while uiHelper is current, which onCreate arranges; otherwise
    // onViewChanged is never called here.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    SensorManager systemSensorManager = (SensorManager)getSystemService("sensor");
    this.sensorManager = systemSensorManager;
    App application = App_.initServices();
    this.app = application;
    AsyncAccountHelper accountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = accountHelper;
    MainThreadUiHelper mainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = mainThreadUiHelper;
    ShakeSensorManager shakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = shakeSensorManager;
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // The toolbar, count text and list are all fetched without null checks. A layout missing an id
    // leaves that field null rather than failing here.
    Toolbar toolbarView = (Toolbar)hasViews.findViewById(R.id.toolbar);
    this.toolbar = toolbarView;
    TextView bankCountView = (TextView)hasViews.findViewById(R.id.pub_openbank_itemcount);
    this.bankCountText = bankCountView;
    PullRecyclerView bankListView = (PullRecyclerView)hasViews.findViewById(R.id.pub_openbank_rv);
    this.recyclerView = bankListView;
    // Runs after all three fields are set, and again each time a content view is set.
    refreshToolbar();
    initViews();
  }

  @Override
  public void finish()
  {
    // Finishing is deferred to the main-looper queue; this call returns before the activity
    // finishes.
    OpeningBankTask2800 finishTask = new OpeningBankTask2800(this);
    this.handler.post(finishTask);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back key (code 4) on its first press only, gated by org.androidannotations.api.SdkVersionHelper.getSdkInt() being below 5. The super
    // call still runs afterwards.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(keyCode, event);
    return bool;
  }

  @Override
  public void loadBanks()
  {
    // Loading goes to BackgroundExecutor.execute, not the main-thread handler, so it does not run as part of
    // this call.
    OpeningBankScheduledTask loadBanksTask = new OpeningBankScheduledTask(this, "", 0, "");
    org.androidannotations.api.BackgroundExecutor.execute(loadBanksTask);
  }

  @Override
  public void logout2()
  {
    OpeningBankTask3000 logoutTask = new OpeningBankTask3000(this);
    // Logout is queued like finish rather than run in place.
    this.handler.post(logoutTask);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    // Fields are injected before super.onCreate, so superclass setup can use them.
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Puts back the notifier that was current before onCreate.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflated after the notifier is restored; the override below still notifies through uiHelper.
    setContentView(R.layout.activity_opening_bank);
  }

  @Override
  public void resetExitFlag()
  {
    OpeningBankTask2900 resetExitFlagTask = new OpeningBankTask2900(this);
    // The superclass reset runs only after 3000 ms on the main looper; repeated calls each queue
    // their own task.
    this.handler.postDelayed(resetExitFlagTask, 3000L);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // The notification follows super.setContentView so the views can be found; all three overloads
    // use this order.
    this.uiHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.uiHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.uiHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void showBanks()
  {
    // showBanks and showEmptyView both post to the main-looper handler, so their UI work always runs
    // on the UI thread.
    OpeningBankTask3100 showBanksTask = new OpeningBankTask3100(this);
    this.handler.post(showBanksTask);
  }

  @Override
  public void showEmptyView()
  {
    OpeningBankTask3200 showEmptyViewTask = new OpeningBankTask3200(this);
    this.handler.post(showEmptyViewTask);
  }

  // Let the posted tasks reach the superclass implementations.
  static void access$2800(OpeningBankActivity_ activity)
  {
    activity.super$finish();
  }

  static void access$2900(OpeningBankActivity_ activity)
  {
    activity.super$resetExitFlag();
  }

  static void access$3000(OpeningBankActivity_ activity)
  {
    activity.super$logout2();
  }

  static void access$3100(OpeningBankActivity_ activity)
  {
    activity.super$showBanks();
  }

  static void access$3200(OpeningBankActivity_ activity)
  {
    activity.super$showEmptyView();
  }

  static void access$3300(OpeningBankActivity_ activity)
  {
    activity.super$loadBanks();
  }

  private void super$finish()
  {
    super.finish();
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$logout2()
  {
    super.logout2();
  }

  private void super$showBanks()
  {
    super.showBanks();
  }

  private void super$showEmptyView()
  {
    super.showEmptyView();
  }

  private void super$loadBanks()
  {
    super.loadBanks();
  }
}
