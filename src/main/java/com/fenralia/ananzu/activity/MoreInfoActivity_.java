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

import com.fenralia.ananzu.base.App;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

/**
 * Subclass of SettingsActivity that fills its fields, binds its views and click listeners, and
 * turns several overrides into queued tasks instead of running them inline.
 */
public final class MoreInfoActivity_ extends SettingsActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public MoreInfoActivity_()
  {
    // Bound to the main looper, so every task posted through this handler runs on the UI thread,
    // whichever thread made the call.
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
    ShakeSensorManager localShakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = localShakeSensorManager;
    MainThreadUiHelper localMainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = localMainThreadUiHelper;
    AsyncAccountHelper localAsyncAccountHelper1 = AsyncAccountHelper.getInstance(this);
    this.utilHelper = localAsyncAccountHelper1;
    // utilHelper and hostSwitcher both come from AsyncAccountHelper.getInstance(this); if one of
    // them needs a different source, check the other.
    AsyncAccountHelper localAsyncAccountHelper2 = AsyncAccountHelper.getInstance(this);
    this.hostSwitcher = localAsyncAccountHelper2;
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews paramViewContainer)
  {
    Toolbar localToolbar = (Toolbar)paramViewContainer.findViewById(R.id.toolbar);
    this.toolbar = localToolbar;
    // Each listener is attached only when its view exists in the inflated layout. A layout without
    // one of these ids skips that listener instead of throwing.
    View localView1 = paramViewContainer.findViewById(R.id.pub_more_info_about_us);
    if (localView1 != null)
    {
      MoreInfoClickListener localMoreInfoClickListener = new MoreInfoClickListener(this);
      localView1.setOnClickListener(localMoreInfoClickListener);
    }
    View localView2 = paramViewContainer.findViewById(R.id.pub_more_two_dimension_code);
    if (localView2 != null)
    {
      MoreInfoQClickListener localMoreInfoQClickListener = new MoreInfoQClickListener(this);
      localView2.setOnClickListener(localMoreInfoQClickListener);
    }
    View localView3 = paramViewContainer.findViewById(R.id.pub_more_info_recommend_to_friends);
    if (localView3 != null)
    {
      MoreInfoMClickListener localMoreInfoMClickListener = new MoreInfoMClickListener(this);
      localView3.setOnClickListener(localMoreInfoMClickListener);
    }
    View localView4 = paramViewContainer.findViewById(R.id.pub_more_info_problems_and_solutions);
    if (localView4 != null)
    {
      MoreInfoOClickListener localMoreInfoOClickListener = new MoreInfoOClickListener(this);
      localView4.setOnClickListener(localMoreInfoOClickListener);
    }
    View localView5 = paramViewContainer.findViewById(R.id.pub_more_info_evaluate);
    if (localView5 != null)
    {
      MoreInfoNClickListener localMoreInfoNClickListener = new MoreInfoNClickListener(this);
      localView5.setOnClickListener(localMoreInfoNClickListener);
    }
    View localView6 = paramViewContainer.findViewById(R.id.pub_more_info_check_update);
    if (localView6 != null)
    {
      MoreInfoPClickListener localMoreInfoPClickListener = new MoreInfoPClickListener(this);
      localView6.setOnClickListener(localMoreInfoPClickListener);
    }
    // Runs after the toolbar field is set, so both calls see the bound toolbar.
    refreshToolbar();
    isSpecialTop();
  }

  @Override
  public void finish()
  {
    // This only queues the task. The activity is still running when finish() returns, and the
    // queued work runs on a later main-loop turn.
    MoreInfoTask2900 localMoreInfoTask2900 = new MoreInfoTask2900(this);
    this.handler.post(localMoreInfoTask2900);
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Key code 4 is the back key, and a repeat count of 0 limits this to the first press of a held
    // key. super.onKeyDown still runs afterwards in every case.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(paramInt, paramKeyEvent);
    return bool;
  }

  @Override
  public void logout2()
  {
    MoreInfoActivityLoadTask localMoreInfoActivityLoadTask = new MoreInfoActivityLoadTask(this);
    this.handler.post(localMoreInfoActivityLoadTask);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    // Fields are filled before super.onCreate so the parent's onCreate can already use them.
    initFields(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Runs after the previous notifier is restored. The setContentView override below then passes
    // this activity to uiHelper.
    setContentView(R.layout.activity_more_info);
  }

  @Override
  public void resetExitFlag()
  {
    MoreInfoTask2800 localMoreInfoTask2800 = new MoreInfoTask2800(this);
    // The delay is 3000 ms, so the task runs about 3 seconds after this call.
    this.handler.postDelayed(localMoreInfoTask2800, 3000L);
  }

  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    // Must follow super.setContentView, because the view lookups in a(...) need the layout in
    // place. All three overloads keep this order.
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

  // Let the posted tasks reach the superclass implementations.
  static void access$2800(MoreInfoActivity_ paramActivity)
  {
    paramActivity.super$resetExitFlag();
  }

  static void access$2900(MoreInfoActivity_ paramActivity)
  {
    paramActivity.super$finish();
  }

  static void access$3000(MoreInfoActivity_ paramActivity)
  {
    paramActivity.super$logout2();
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$finish()
  {
    super.finish();
  }

  private void super$logout2()
  {
    super.logout2();
  }
}
