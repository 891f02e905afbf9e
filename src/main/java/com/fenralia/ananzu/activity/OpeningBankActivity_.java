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

/**
 * Subclass of OpeningBankListActivity that binds the toolbar, bank count text and list, and sends
 * its load and display calls through tasks.
 */
public final class OpeningBankActivity_ extends OpeningBankListActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public OpeningBankActivity_()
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
    AsyncAccountHelper localAsyncAccountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = localAsyncAccountHelper;
    MainThreadUiHelper localMainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = localMainThreadUiHelper;
    ShakeSensorManager localShakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = localShakeSensorManager;
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews paramViewContainer)
  {
    Toolbar localToolbar = (Toolbar)paramViewContainer.findViewById(R.id.toolbar);
    this.toolbar = localToolbar;
    // bankCountText and recyclerView are cast without a null check and stay null if their ids are
    // missing from the layout.
    TextView localTextView = (TextView)paramViewContainer.findViewById(R.id.pub_openbank_itemcount);
    this.bankCountText = localTextView;
    PullRecyclerView localPullRecyclerView = (PullRecyclerView)paramViewContainer.findViewById(R.id.pub_openbank_rv);
    this.recyclerView = localPullRecyclerView;
    refreshToolbar();
    initViews();
  }

  @Override
  public void finish()
  {
    OpeningBankTask2800 localOpeningBankTask2800 = new OpeningBankTask2800(this);
    // Queued, not immediate: the activity is not finished when this method returns.
    this.handler.post(localOpeningBankTask2800);
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Back key (code 4) on its first press only, gated by org.androidannotations.api.SdkVersionHelper.getSdkInt() being below 5. The super
    // call still runs afterwards.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(paramInt, paramKeyEvent);
    return bool;
  }

  @Override
  public void loadBanks()
  {
    // Loading goes to BackgroundExecutor.execute, not the main-thread handler, so it does not run as part of
    // this call.
    OpeningBankScheduledTask localOpeningBankScheduledTask = new OpeningBankScheduledTask(this, "", 0, "");
    org.androidannotations.api.BackgroundExecutor.execute(localOpeningBankScheduledTask);
  }

  @Override
  public void logout2()
  {
    OpeningBankTask3000 localOpeningBankTask3000 = new OpeningBankTask3000(this);
    this.handler.post(localOpeningBankTask3000);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    initFields(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Runs after the previous notifier is restored. The setContentView override then passes this
    // activity to uiHelper.
    setContentView(R.layout.activity_opening_bank);
  }

  @Override
  public void resetExitFlag()
  {
    OpeningBankTask2900 localOpeningBankTask2900 = new OpeningBankTask2900(this);
    // The task fires about 3 seconds (3000 ms) after the call.
    this.handler.postDelayed(localOpeningBankTask2900, 3000L);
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
  public void showBanks()
  {
    // showBanks and showEmptyView both post to the main-looper handler, so their UI work always runs
    // on the UI thread.
    OpeningBankTask3100 localOpeningBankTask3100 = new OpeningBankTask3100(this);
    this.handler.post(localOpeningBankTask3100);
  }

  @Override
  public void showEmptyView()
  {
    OpeningBankTask3200 localOpeningBankTask3200 = new OpeningBankTask3200(this);
    this.handler.post(localOpeningBankTask3200);
  }

  // Let the posted tasks reach the superclass implementations.
  static void access$2800(OpeningBankActivity_ paramActivity)
  {
    paramActivity.super$finish();
  }

  static void access$2900(OpeningBankActivity_ paramActivity)
  {
    paramActivity.super$resetExitFlag();
  }

  static void access$3000(OpeningBankActivity_ paramActivity)
  {
    paramActivity.super$logout2();
  }

  static void access$3100(OpeningBankActivity_ paramActivity)
  {
    paramActivity.super$showBanks();
  }

  static void access$3200(OpeningBankActivity_ paramActivity)
  {
    paramActivity.super$showEmptyView();
  }

  static void access$3300(OpeningBankActivity_ paramActivity)
  {
    paramActivity.super$loadBanks();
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
