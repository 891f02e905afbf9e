/*
 * Builds the pay-password screen on top of PayPasswordActivity. During onCreate it injects
 * services into inherited fields and copies two optional extras, "type" and "mIsAuth", and
 * setIntent copies them again. Inflating activity_pay_password notifies onViewChanged, which binds
 * only the toolbar and then calls refreshToolbar and isSpecialTop. finish, logout2 and
 * resetExitFlag are wrapped in tasks posted to a main-looper handler.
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
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

public final class PayPasswordActivity_ extends PayPasswordActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Main-looper handler from the constructor, so deferred calls run on the UI thread.
   */
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public PayPasswordActivity_()
  {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    this.handler = mainHandler;
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Registers while onCreate has uiHelper installed, which is how uiHelper later reaches
    // onViewChanged.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    SensorManager sensorService = (SensorManager)getSystemService("sensor");
    this.sensorManager = sensorService;
    App initializedApp = App_.initServices();
    this.app = initializedApp;
    AsyncAccountHelper asyncAccountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = asyncAccountHelper;
    ShakeSensorManager shakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = shakeSensorManager;
    MainThreadUiHelper mainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = mainThreadUiHelper;
    // Extras are copied before super.onCreate, so payType and isAuth are set when superclass setup
    // runs.
    readIntentExtras();
  }

  private void readIntentExtras()
  {
    // With no extras bundle, payType and isAuth keep their current values.
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      // getInt would return 0 for a missing key, so the containsKey guard keeps the old payType
      // instead of overwriting it with 0.
      boolean bool2 = extras.containsKey("type");
      if (bool2)
      {
        int i = extras.getInt("type");
        this.payType = i;
      }
      // Same rule for the flag: absent means unchanged, not false.
      bool2 = extras.containsKey("mIsAuth");
      if (bool2)
      {
        boolean bool1 = extras.getBoolean("mIsAuth");
        this.isAuth = bool1;
      }
    }
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Only the toolbar is bound. refreshToolbar and isSpecialTop run after it, on every content
    // change.
    Toolbar toolbarView = (Toolbar)hasViews.findViewById(R.id.toolbar);
    this.toolbar = toolbarView;
    refreshToolbar();
    isSpecialTop();
  }

  @Override
  public void finish()
  {
    // Deferred: the superclass finish runs later from the main-looper queue.
    PayPasswordSecondTask finishTask = new PayPasswordSecondTask(this);
    this.handler.post(finishTask);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back key (code 4), first press only, and only while org.androidannotations.api.SdkVersionHelper.getSdkInt() returns below 5.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(keyCode, event);
    return bool;
  }

  @Override
  public void logout2()
  {
    // Logout is queued rather than run in place.
    PayPasswordFirstTask logoutTask = new PayPasswordFirstTask(this);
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
    // Inflated last; the overridden setContentView fires onViewChanged.
    setContentView(R.layout.activity_pay_password);
  }

  @Override
  public void resetExitFlag()
  {
    PayPasswordThirdTask resetExitTask = new PayPasswordThirdTask(this);
    // Runs the superclass reset after 3000 ms; each call queues its own task.
    this.handler.postDelayed(resetExitTask, 3000L);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // The notification follows super.setContentView so the toolbar can be found.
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
    // Only keys present in the new intent overwrite fields. Example: launched with type=1 and
    // mIsAuth=true, a new intent carrying only type=2 sets payType to 2 and leaves isAuth true.
    super.setIntent(newIntent);
    readIntentExtras();
  }

  // Let the posted runnables reach the superclass implementations.
  static void access$2800(PayPasswordActivity_ payPasswordActivity)
  {
    payPasswordActivity.super$logout2();
  }

  static void access$2900(PayPasswordActivity_ payPasswordActivity)
  {
    payPasswordActivity.super$finish();
  }

  static void access$3000(PayPasswordActivity_ payPasswordActivity)
  {
    payPasswordActivity.super$resetExitFlag();
  }

  private void super$logout2()
  {
    super.logout2();
  }

  private void super$finish()
  {
    super.finish();
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }
}
