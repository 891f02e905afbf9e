/*
 * Builds the red-bag list screen on top of MyRedBagActivity. During onCreate it injects services
 * into inherited fields and copies three optional intent extras. Inflating activity_my_red_bag
 * then makes the notifier call onViewChanged, which binds the toolbar and PullRecyclerView before
 * initViews. loadRedbags goes to a background executor, while showRedbags, showEmptyView, finish,
 * logout2 and resetExitFlag are wrapped in tasks and posted to a main-looper handler. The access
 * methods expose each superclass version, including showRedbags with its bean.
 */
package com.fenralia.ananzu.activity;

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

import com.fenralia.ananzu.base.App;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.RedbagBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;

public final class MyRedBagActivity_ extends MyRedBagActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Built in the constructor on the main looper, so it is ready before onCreate and everything
   * posted to it runs on the UI thread.
   */
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public MyRedBagActivity_()
  {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    this.handler = mainHandler;
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Must run while onCreate has uiHelper installed as the current notifier; otherwise uiHelper
    // would not call onViewChanged for this activity.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    SensorManager sensorService = (SensorManager)getSystemService("sensor");
    this.sensorManager = sensorService;
    App initializedApp = App_.initServices();
    this.app = initializedApp;
    MainThreadUiHelper mainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = mainThreadUiHelper;
    ShakeSensorManager shakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = shakeSensorManager;
    AsyncAccountHelper asyncAccountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = asyncAccountHelper;
    // Extras are read before super.onCreate, so the superclass already sees isFromMainActivity,
    // list and forResult.
    readIntentExtras();
  }

  private void readIntentExtras()
  {
    // If the intent carries no extras bundle, all three fields keep their existing values.
    Bundle extras = getIntent().getExtras();
    boolean bool3;
    boolean bool1;
    if (extras != null)
    {
      // Each key is copied only if present. An absent key keeps the field's prior value instead of
      // resetting it to false or null.
      bool3 = extras.containsKey("isFromMainActivity");
      if (bool3)
      {
        bool1 = extras.getBoolean("isFromMainActivity");
        this.isFromMainActivity = bool1;
      }
      bool3 = extras.containsKey("list");
      if (bool3)
      {
        // Stored as a raw ArrayList; the element type is not checked at this point.
        ArrayList redbagList = extras.getParcelableArrayList("list");
        this.list = redbagList;
      }
      bool3 = extras.containsKey("forResult");
      if (bool3)
      {
        bool1 = extras.getBoolean("forResult");
        this.forResult = bool1;
      }
    }
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Both views are looked up without null checks, so a layout lacking either id leaves that
    // field null before initViews runs.
    Toolbar toolbarView = (Toolbar)hasViews.findViewById(R.id.toolbar);
    this.toolbar = toolbarView;
    PullRecyclerView redbagListView = (PullRecyclerView)hasViews.findViewById(R.id.pub_redbag_rv);
    this.recyclerView = redbagListView;
    refreshToolbar();
    initViews();
  }

  @Override
  public void finish()
  {
    // Deferred: the superclass finish runs later from the main-looper queue, not inside this call.
    MyRedBagTask3000 finishTask = new MyRedBagTask3000(this);
    this.handler.post(finishTask);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Same back-key rule as the other screens: key code 4, first press only, and only while
    // org.androidannotations.api.SdkVersionHelper.getSdkInt() returns less than 5.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(keyCode, event);
    return bool;
  }

  @Override
  public void loadRedbags()
  {
    // Handed to BackgroundExecutor.execute instead of the main-thread handler, unlike the UI updates in this
    // class.
    MyRedBagScheduledTask loadRedbagsTask = new MyRedBagScheduledTask(this, "", 0, "");
    org.androidannotations.api.BackgroundExecutor.execute(loadRedbagsTask);
  }

  @Override
  public void logout2()
  {
    MyRedBagTask3100 logoutTask = new MyRedBagTask3100(this);
    // Logout is queued rather than run in place, so code after this call still runs first.
    this.handler.post(logoutTask);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Set last, so the overridden setContentView fires onViewChanged with services and extras
    // already in place.
    setContentView(R.layout.activity_my_red_bag);
  }

  @Override
  public void resetExitFlag()
  {
    MyRedBagTask2800 resetExitTask = new MyRedBagTask2800(this);
    // Delayed by 3000 ms; each call queues its own task.
    this.handler.postDelayed(resetExitTask, 3000L);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Views must exist before the notification, so super.setContentView comes first in all three
    // overloads.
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
  public void setIntent(Intent newIntent)
  {
    // A new intent re-reads extras, but only keys present in it overwrite fields. Example: the
    // launch carries list and forResult=true, and a new intent carries only
    // isFromMainActivity=true; list and forResult keep their launch values.
    super.setIntent(newIntent);
    readIntentExtras();
  }

  @Override
  public void showEmptyView()
  {
    // Posted, so the empty view is shown on the UI thread even when this is called from a
    // background thread.
    MyRedBagTask3200 showEmptyTask = new MyRedBagTask3200(this);
    this.handler.post(showEmptyTask);
  }

  @Override
  public void showRedbags(RedbagBean redbagBean)
  {
    // The bean is captured in the task now and passed to the superclass when the task runs on the
    // main looper. It is not null-checked here.
    MyRedBagSelectTask showRedbagsTask = new MyRedBagSelectTask(this, redbagBean);
    this.handler.post(showRedbagsTask);
  }

  // Let the posted tasks reach the superclass implementations.
  static void access$2800(MyRedBagActivity_ redBagActivity)
  {
    redBagActivity.super$resetExitFlag();
  }

  /**
   * The only access method here with an argument: it carries the bean through to
   * super.showRedbags.
   */
  static void access$2900(MyRedBagActivity_ redBagActivity, RedbagBean redbagBean)
  {
    redBagActivity.super$showRedbags(redbagBean);
  }

  static void access$3000(MyRedBagActivity_ redBagActivity)
  {
    redBagActivity.super$finish();
  }

  static void access$3100(MyRedBagActivity_ redBagActivity)
  {
    redBagActivity.super$logout2();
  }

  static void access$3200(MyRedBagActivity_ redBagActivity)
  {
    redBagActivity.super$showEmptyView();
  }

  static void access$3300(MyRedBagActivity_ redBagActivity)
  {
    redBagActivity.super$loadRedbags();
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$showRedbags(RedbagBean redbagBean)
  {
    super.showRedbags(redbagBean);
  }

  private void super$finish()
  {
    super.finish();
  }

  private void super$logout2()
  {
    super.logout2();
  }

  private void super$showEmptyView()
  {
    super.showEmptyView();
  }

  private void super$loadRedbags()
  {
    super.loadRedbags();
  }
}
