/*
 * Extends PayPasswordVerifyLauncher into the account-safety screen, wiring shared services and
 * binding two pay-password rows to click listeners. onCreate registers with a private notifier,
 * fills fields, runs the superclass onCreate, then sets activity_account_safe. Each setContentView
 * call triggers onViewChanged, where the toolbar and row listeners are bound. logout2,
 * resetExitFlag and finish are deferred through a main-looper Handler, and the superclass bodies
 * stay reachable only through the access$ and super$ helpers.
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
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountSafeActivity_ extends PayPasswordVerifyLauncher
  implements HasViews, OnViewChangedListener
{
  /**
   * Main-looper handler: the posted logout2, finish and reset tasks always execute on the UI
   * thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  // Used by the posted tasks to reach the superclass implementations.
  static void access$2800(AccountSafeActivity_ activity_)
  {
    activity_.super$logout2();
  }

  /**
   * The number in an accessor name does not identify the method: here access$2900 reaches finish,
   * while in ADSplashActivity_ it reaches resetExitFlag.
   */
  static void access$2900(AccountSafeActivity_ activity_)
  {
    activity_.super$finish();
  }

  static void access$3000(AccountSafeActivity_ activity_)
  {
    activity_.super$resetExitFlag();
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Lands on viewHelper only because onCreate swapped it in before calling initFields.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // "sensor" is the Context.SENSOR_SERVICE key; this and the other services are assigned before
    // super.onCreate runs.
    this.sensorManager = ((SensorManager)getSystemService("sensor"));
    this.app = App_.initServices();
    this.dialogManager = MainThreadUiHelper.getInstance(this);
    this.utilHelper = AsyncAccountHelper.getInstance(this);
    this.shakeListener = ShakeSensorManager.getInstance((Context)this);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
    // Looked up as a plain View and null-checked, so a layout without this row just gets no click
    // handler.
    View payPasswordModifyView = hasViews.findViewById(R.id.pub_paypwd_modify_rel);
    if (payPasswordModifyView != null)
      payPasswordModifyView.setOnClickListener(new AccountSafeClickListener(this));
    View payPasswordResetView = hasViews.findViewById(R.id.pub_paypwd_reset_rel);
    if (payPasswordResetView != null)
      payPasswordResetView.setOnClickListener(new AccountSafeClickListener2(this));
    // Runs after the toolbar field is set, so it sees the found Toolbar or null.
    refreshToolbar();
  }

  @Override
  public void logout2()
  {
    this.handler.post(new AccountSafeRefreshTask(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initFields(savedInstanceState);
    // initFields must come first, since the superclass onCreate runs with the fields already
    // assigned.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_account_safe);
  }

  @Override
  public void resetExitFlag()
  {
    // Defers the superclass resetExitFlag by 3000 ms.
    this.handler.postDelayed(new AccountSafeActivityLoadTask(this), 3000L);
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
  public void finish()
  {
    // Posting means finish() returns at once; the activity actually closes later on the main
    // thread.
    this.handler.post(new AccountSafeShowTask(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only on SDK below 5 and only the first back press (key 4, repeat count 0) calls
    // onBackPressed; super.onKeyDown is always called.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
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
