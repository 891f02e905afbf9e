/*
 * Builds an info screen on top of SettingsActivity. onCreate injects system and app services into
 * inherited fields, then inflates activity_more_info. Each setContentView overload fires this
 * activity's notifier, so onViewChanged binds the toolbar and attaches click listeners to six menu
 * rows. finish, logout2 and resetExitFlag do not run in place: each wraps a task and posts it to a
 * main-looper handler. The static access methods expose the matching superclass versions.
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

import com.fenralia.ananzu.base.App;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

public final class MoreInfoActivity_ extends SettingsActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Created in the constructor on the main looper, so it exists before any lifecycle call and
   * every posted task runs on the UI thread, whatever thread calls.
   */
  private Handler handler;
  /**
   * This activity's own notifier. onCreate makes it the current one while fields are injected, and
   * the setContentView overloads use it to call onViewChanged.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public MoreInfoActivity_()
  {
    Handler mainLooperHandler = new Handler(Looper.getMainLooper());
    this.handler = mainLooperHandler;
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Registers with whichever notifier is current. onCreate has just installed uiHelper, which is
    // what later lets uiHelper call onViewChanged on this activity.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    // "sensor" is the value of Context.SENSOR_SERVICE; the result goes into the inherited
    // sensorManager field.
    SensorManager sensorService = (SensorManager)getSystemService("sensor");
    this.sensorManager = sensorService;
    App appInstance = App_.initServices();
    this.app = appInstance;
    ShakeSensorManager shakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = shakeSensorManager;
    MainThreadUiHelper mainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = mainThreadUiHelper;
    // utilHelper and hostSwitcher are filled by two separate getInstance(this) calls; whether they
    // end up as one object is up to AsyncAccountHelper.
    AsyncAccountHelper utilAccountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = utilAccountHelper;
    AsyncAccountHelper switcherAccountHelper = AsyncAccountHelper.getInstance(this);
    this.hostSwitcher = switcherAccountHelper;
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Runs after every setContentView overload, so fields and listeners are rebound each time the
    // content changes. The toolbar field is assigned even when findViewById returns null.
    Toolbar boundToolbar = (Toolbar)hasViews.findViewById(R.id.toolbar);
    this.toolbar = boundToolbar;
    View aboutUsView = hasViews.findViewById(R.id.pub_more_info_about_us);
    // A row gets its listener only if the current layout contains its id; a missing row is skipped
    // without error.
    if (aboutUsView != null)
    {
      MoreInfoClickListener aboutUsListener = new MoreInfoClickListener(this);
      aboutUsView.setOnClickListener(aboutUsListener);
    }
    View qrCodeView = hasViews.findViewById(R.id.pub_more_two_dimension_code);
    if (qrCodeView != null)
    {
      MoreInfoQClickListener qrCodeListener = new MoreInfoQClickListener(this);
      qrCodeView.setOnClickListener(qrCodeListener);
    }
    View recommendToFriendsView = hasViews.findViewById(R.id.pub_more_info_recommend_to_friends);
    if (recommendToFriendsView != null)
    {
      MoreInfoMClickListener shareToWechatListener = new MoreInfoMClickListener(this);
      recommendToFriendsView.setOnClickListener(shareToWechatListener);
    }
    View faqView = hasViews.findViewById(R.id.pub_more_info_problems_and_solutions);
    if (faqView != null)
    {
      MoreInfoOClickListener faqListener = new MoreInfoOClickListener(this);
      faqView.setOnClickListener(faqListener);
    }
    View evaluateView = hasViews.findViewById(R.id.pub_more_info_evaluate);
    if (evaluateView != null)
    {
      MoreInfoNClickListener feedbackListener = new MoreInfoNClickListener(this);
      evaluateView.setOnClickListener(feedbackListener);
    }
    View checkUpdateView = hasViews.findViewById(R.id.pub_more_info_check_update);
    if (checkUpdateView != null)
    {
      MoreInfoPClickListener checkUpgradeListener = new MoreInfoPClickListener(this);
      checkUpdateView.setOnClickListener(checkUpgradeListener);
    }
    // Runs after all lookups, so refreshToolbar and isSpecialTop see the toolbar field just
    // assigned.
    refreshToolbar();
    isSpecialTop();
  }

  @Override
  public void finish()
  {
    // Closing is deferred: this call returns at once, and the superclass finish runs later from
    // the main-looper queue, even when finish is called on the UI thread.
    MoreInfoTask2900 finishTask = new MoreInfoTask2900(this);
    this.handler.post(finishTask);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Before SDK level 5, the first back-key press (repeat count 0) is sent to onBackPressed. The
    // event then still goes to super.onKeyDown, and its result is returned in every case.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(keyCode, event);
    return bool;
  }

  @Override
  public void logout2()
  {
    // Logout is queued on the main-looper handler like finish, so it has not happened yet when
    // this method returns.
    MoreInfoActivityLoadTask logoutTask = new MoreInfoActivityLoadTask(this);
    this.handler.post(logoutTask);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    // Injection runs before super.onCreate, so superclass setup can already use the injected
    // fields.
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restores whichever notifier was current before; setContentView below still notifies through
    // this.uiHelper directly.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflation comes last, after the notifier is restored. The overridden setContentView is what
    // triggers onViewChanged.
    setContentView(R.layout.activity_more_info);
  }

  @Override
  public void resetExitFlag()
  {
    MoreInfoTask2800 resetExitFlagTask = new MoreInfoTask2800(this);
    // Queued for 3000 ms on the main looper, so the superclass reset happens only after three
    // seconds. A second call queues a second task rather than replacing the first.
    this.handler.postDelayed(resetExitFlagTask, 3000L);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notifying after super.setContentView means the views exist when onViewChanged looks them up;
    // the other two overloads keep the same order.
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

  // Let the posted tasks reach the superclass implementations.
  static void access$2800(MoreInfoActivity_ activity)
  {
    activity.super$resetExitFlag();
  }

  static void access$2900(MoreInfoActivity_ activity)
  {
    activity.super$finish();
  }

  static void access$3000(MoreInfoActivity_ activity)
  {
    activity.super$logout2();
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
