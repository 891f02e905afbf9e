/*
 * Extends SplashActivity with service wiring, full-screen setup and view binding, and routes three
 * superclass methods through a main-thread Handler. onCreate fills the fields, runs the superclass
 * onCreate, then inflates activity_ad_splash. Every setContentView overload fires viewHelper,
 * which calls back onViewChanged to bind the toolbar and ad image. logout2, resetExitFlag and
 * finish only post a task, so their superclass bodies are reached later, on the main thread,
 * through the access$ and super$ pairs.
 */
package com.fenralia.ananzu.activity;

import android.view.WindowManager;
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
import android.widget.ImageView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ADSplashActivity_ extends SplashActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Tied to the main looper, so a task posted from any thread runs on the UI thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  // Used by the posted tasks to reach the superclass implementations.
  static void access$2800(ADSplashActivity_ activity_)
  {
    activity_.super$logout2();
  }

  static void access$2900(ADSplashActivity_ activity_)
  {
    activity_.super$resetExitFlag();
  }

  static void access$3000(ADSplashActivity_ activity_)
  {
    activity_.super$finish();
  }

  private void initFields(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.sensorManager = ((SensorManager)getSystemService("sensor"));
    this.app = App_.initServices();
    this.dialogManager = MainThreadUiHelper.getInstance(this);
    this.utilHelper = AsyncAccountHelper.getInstance(this);
    this.shakeListener = ShakeSensorManager.getInstance((Context)this);
    // Set in initFields, so the flag is on the window before super.onCreate runs and before any
    // layout is attached.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
    this.adImage = ((ImageView)hasViews.findViewById(R.id.iv_head));
    refreshToolbar();
    isSpecialTop();
  }

  @Override
  public void logout2()
  {
    this.handler.post(new ADSplashRunnable(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Swapping in viewHelper makes the registerOnViewChangedListener call in initFields attach to
    // this activity's own notifier; the old notifier is put back right after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // toolbar and adImage stay null until this call, because they are assigned only when the
    // override below notifies viewHelper.
    setContentView(R.layout.activity_ad_splash);
  }

  @Override
  public void resetExitFlag()
  {
    // The superclass resetExitFlag runs about 3000 ms later, not when this method returns.
    this.handler.postDelayed(new AdSplashRunnable(this), 3000L);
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
    // Only posts, so code after a finish() call still runs and the activity closes on a later
    // main-thread turn.
    this.handler.post(new SplashFinishRunnable(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Key code 4 is the back key: on SDK below 5 the first press (repeat count 0) calls
    // onBackPressed, a held key with repeat count 1 does not, and super.onKeyDown runs either way.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  private void super$logout2()
  {
    super.logout2();
  }

  private void super$resetExitFlag()
  {
    super.resetExitFlag();
  }

  private void super$finish()
  {
    super.finish();
  }
}
