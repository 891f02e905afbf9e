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

/**
 * Subclass of MyRedBagActivity that fills fields from services and intent extras, binds the
 * toolbar and list, and routes UI calls through the main-thread handler.
 */
public final class MyRedBagActivity_ extends MyRedBagActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public MyRedBagActivity_()
  {
    Handler localHandler = new Handler(Looper.getMainLooper());
    this.handler = localHandler;
  }

  private void initFields(Bundle paramBundle)
  {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    SensorManager localSensorManager = (SensorManager)getSystemService("sensor");
    this.sensorManager = localSensorManager;
    App localApp = App_.initServices();
    this.app = localApp;
    MainThreadUiHelper localMainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = localMainThreadUiHelper;
    ShakeSensorManager localShakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = localShakeSensorManager;
    AsyncAccountHelper localAsyncAccountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = localAsyncAccountHelper;
    // Extras are read last, after the services are set, so nothing read from the intent is
    // overwritten by them.
    readIntentExtras();
  }

  private void readIntentExtras()
  {
    // With no extras at all, every field keeps its current value. Each key is applied only when
    // present, so a missing key never resets a field to false or null.
    Bundle localBundle = getIntent().getExtras();
    boolean bool3;
    boolean bool1;
    if (localBundle != null)
    {
      bool3 = localBundle.containsKey("isFromMainActivity");
      if (bool3)
      {
        bool1 = localBundle.getBoolean("isFromMainActivity");
        this.isFromMainActivity = bool1;
      }
      bool3 = localBundle.containsKey("list");
      if (bool3)
      {
        ArrayList localArrayList = localBundle.getParcelableArrayList("list");
        this.list = localArrayList;
      }
      bool3 = localBundle.containsKey("forResult");
      if (bool3)
      {
        bool1 = localBundle.getBoolean("forResult");
        this.forResult = bool1;
      }
    }
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews paramViewContainer)
  {
    Toolbar localToolbar = (Toolbar)paramViewContainer.findViewById(R.id.toolbar);
    this.toolbar = localToolbar;
    // recyclerView stays null if the layout has no view with this id; it is not checked here.
    PullRecyclerView localPullRecyclerView = (PullRecyclerView)paramViewContainer.findViewById(R.id.pub_redbag_rv);
    this.recyclerView = localPullRecyclerView;
    refreshToolbar();
    initViews();
  }

  @Override
  public void finish()
  {
    MyRedBagTask3000 localMyRedBagTask3000 = new MyRedBagTask3000(this);
    this.handler.post(localMyRedBagTask3000);
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Same back-key rule as the other screens: key code 4, first press only, and only while
    // org.androidannotations.api.SdkVersionHelper.getSdkInt() returns less than 5.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(paramInt, paramKeyEvent);
    return bool;
  }

  @Override
  public void loadRedbags()
  {
    // Handed to BackgroundExecutor.execute instead of the main-thread handler, unlike the UI updates in this
    // class.
    MyRedBagScheduledTask localMyRedBagScheduledTask = new MyRedBagScheduledTask(this, "", 0, "");
    org.androidannotations.api.BackgroundExecutor.execute(localMyRedBagScheduledTask);
  }

  @Override
  public void logout2()
  {
    MyRedBagTask3100 localMyRedBagTask3100 = new MyRedBagTask3100(this);
    this.handler.post(localMyRedBagTask3100);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    initFields(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_my_red_bag);
  }

  @Override
  public void resetExitFlag()
  {
    MyRedBagTask2800 localMyRedBagTask2800 = new MyRedBagTask2800(this);
    // Runs the task about 3 seconds (3000 ms) after the call.
    this.handler.postDelayed(localMyRedBagTask2800, 3000L);
  }

  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.uiHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.uiHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.uiHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    // Re-reads extras so a new intent updates the fields. Keys absent from the new intent keep the
    // values taken from the old one.
    readIntentExtras();
  }

  @Override
  public void showEmptyView()
  {
    MyRedBagTask3200 localMyRedBagTask3200 = new MyRedBagTask3200(this);
    // Queued on the main thread, so callers on any thread can ask for the empty state.
    this.handler.post(localMyRedBagTask3200);
  }

  @Override
  public void showRedbags(RedbagBean paramRedbagBean)
  {
    // The bean is captured now, but the task reads it only when it runs, so later changes to the
    // bean are seen.
    MyRedBagSelectTask localMyRedBagSelectTask = new MyRedBagSelectTask(this, paramRedbagBean);
    this.handler.post(localMyRedBagSelectTask);
  }

  // Let the posted tasks reach the superclass implementations.
  static void access$2800(MyRedBagActivity_ paramActivity)
  {
    paramActivity.super$resetExitFlag();
  }

  static void access$2900(MyRedBagActivity_ paramActivity, RedbagBean paramRedbagBean)
  {
    paramActivity.super$showRedbags(paramRedbagBean);
  }

  static void access$3000(MyRedBagActivity_ paramActivity)
  {
    paramActivity.super$finish();
  }

  static void access$3100(MyRedBagActivity_ paramActivity)
  {
    paramActivity.super$logout2();
  }

  static void access$3200(MyRedBagActivity_ paramActivity)
  {
    paramActivity.super$showEmptyView();
  }

  static void access$3300(MyRedBagActivity_ paramActivity)
  {
    paramActivity.super$loadRedbags();
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$showRedbags(RedbagBean paramRedbagBean)
  {
    super.showRedbags(paramRedbagBean);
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
