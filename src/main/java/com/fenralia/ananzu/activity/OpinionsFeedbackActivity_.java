/*
 * Builds the feedback screen on top of OpinionsFeedbackActivity. onCreate injects services into
 * inherited fields and inflates activity_opinions_feedback. The resulting notification makes
 * onViewChanged bind the toolbar, a contact EditText, an MdEditText for content and a submit
 * button, then run initViews. doFeedback is sent to a background executor, while finish, logout2
 * and resetExitFlag are posted to a main-looper handler. Static access methods expose the
 * superclass versions.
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
import android.widget.Button;
import android.widget.EditText;

import com.fenralia.ananzu.base.App;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

public final class OpinionsFeedbackActivity_ extends OpinionsFeedbackActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Main-looper handler created in the constructor; work posted here runs on the UI thread
   * whatever thread calls.
   */
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public OpinionsFeedbackActivity_()
  {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    this.handler = mainHandler;
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Hooks this activity into the notifier that onCreate has just made current, so uiHelper can
    // later call onViewChanged.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    SensorManager systemSensorManager = (SensorManager)getSystemService("sensor");
    this.sensorManager = systemSensorManager;
    App application = App_.initServices();
    this.app = application;
    MainThreadUiHelper mainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = mainThreadUiHelper;
    ShakeSensorManager shakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = shakeSensorManager;
    AsyncAccountHelper accountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = accountHelper;
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Each content change rebinds all four views; lookups are not null-checked except the submit
    // button's.
    Toolbar toolbarView = (Toolbar)hasViews.findViewById(R.id.toolbar);
    this.toolbar = toolbarView;
    Button submitButtonView = (Button)hasViews.findViewById(R.id.pub_evaluate_opinions_feedback_submit_btn);
    this.submitButton = submitButtonView;
    EditText contactInputView = (EditText)hasViews.findViewById(R.id.way_contact);
    this.contactInput = contactInputView;
    MdEditText contentInputView = (MdEditText)hasViews.findViewById(R.id.pub_evaluate_opinions_feedback_et);
    this.contentInput = contentInputView;
    // Only the submit button gets a click listener. The two inputs are just stored, and a missing
    // button means no listener rather than an exception.
    if (this.submitButton != null)
    {
      OpinionsFeedbackClickListener submitClickListener = new OpinionsFeedbackClickListener(this);
      this.submitButton.setOnClickListener(submitClickListener);
    }
    // Runs after the fields are set, so initViews can use the inputs and button.
    refreshToolbar();
    initViews();
  }

  @Override
  public void doFeedback()
  {
    // Feedback is handed to BackgroundExecutor.execute rather than posted to the main-thread handler, so this
    // call returns before the feedback work is done.
    OpinionsFeedbackScheduledTask feedbackTask = new OpinionsFeedbackScheduledTask(this, "", 0, "");
    org.androidannotations.api.BackgroundExecutor.execute(feedbackTask);
  }

  @Override
  public void finish()
  {
    OpinionsFeedbackTask2900 finishTask = new OpinionsFeedbackTask2900(this);
    // Deferred: the superclass finish runs later from the main-looper queue.
    this.handler.post(finishTask);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back key (code 4), first press only, and only while org.androidannotations.api.SdkVersionHelper.getSdkInt() returns less than 5.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(keyCode, event);
    return bool;
  }

  @Override
  public void logout2()
  {
    OpinionsFeedbackTask2800 logoutTask = new OpinionsFeedbackTask2800(this);
    // Logout is queued, not run in place.
    this.handler.post(logoutTask);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    // Injection precedes super.onCreate so the superclass sees the services.
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restores the earlier notifier once superclass creation is done.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflating last triggers onViewChanged through the overridden setContentView.
    setContentView(R.layout.activity_opinions_feedback);
  }

  @Override
  public void resetExitFlag()
  {
    OpinionsFeedbackTask3000 resetExitFlagTask = new OpinionsFeedbackTask3000(this);
    // The reset waits 3000 ms on the main looper; each call queues another task.
    this.handler.postDelayed(resetExitFlagTask, 3000L);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notifies only after the views exist; the other two overloads keep this order.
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
  static void access$2800(OpinionsFeedbackActivity_ activity)
  {
    activity.super$logout2();
  }

  static void access$2900(OpinionsFeedbackActivity_ activity)
  {
    activity.super$finish();
  }

  static void access$3000(OpinionsFeedbackActivity_ activity)
  {
    activity.super$resetExitFlag();
  }

  static void access$3100(OpinionsFeedbackActivity_ activity)
  {
    activity.super$doFeedback();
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

  private void super$doFeedback()
  {
    super.doFeedback();
  }
}
