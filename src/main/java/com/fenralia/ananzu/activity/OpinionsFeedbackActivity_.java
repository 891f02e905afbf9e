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

/**
 * Subclass of OpinionsFeedbackActivity that binds the toolbar and input views, wires the submit
 * button, and routes feedback and lifecycle calls through tasks.
 */
public final class OpinionsFeedbackActivity_ extends OpinionsFeedbackActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public OpinionsFeedbackActivity_()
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
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews paramViewContainer)
  {
    Toolbar localToolbar = (Toolbar)paramViewContainer.findViewById(R.id.toolbar);
    this.toolbar = localToolbar;
    Button localButton = (Button)paramViewContainer.findViewById(R.id.pub_evaluate_opinions_feedback_submit_btn);
    this.submitButton = localButton;
    EditText localEditText = (EditText)paramViewContainer.findViewById(R.id.way_contact);
    this.contactInput = localEditText;
    MdEditText localMdEditText = (MdEditText)paramViewContainer.findViewById(R.id.pub_evaluate_opinions_feedback_et);
    this.contentInput = localMdEditText;
    // The listener is attached only if the submit button exists in the layout. Without it the
    // screen loads but has nothing to submit with.
    if (this.submitButton != null)
    {
      OpinionsFeedbackClickListener localOpinionsFeedbackClickListener = new OpinionsFeedbackClickListener(this);
      this.submitButton.setOnClickListener(localOpinionsFeedbackClickListener);
    }
    refreshToolbar();
    initViews();
  }

  @Override
  public void doFeedback()
  {
    // Feedback is handed to BackgroundExecutor.execute rather than posted to the main-thread handler, so this
    // call returns before the feedback work is done.
    OpinionsFeedbackScheduledTask localOpinionsFeedbackScheduledTask = new OpinionsFeedbackScheduledTask(this, "", 0, "");
    org.androidannotations.api.BackgroundExecutor.execute(localOpinionsFeedbackScheduledTask);
  }

  @Override
  public void finish()
  {
    // Only queues the task; the activity is still open when finish() returns.
    OpinionsFeedbackTask2900 localOpinionsFeedbackTask2900 = new OpinionsFeedbackTask2900(this);
    this.handler.post(localOpinionsFeedbackTask2900);
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Back key (code 4), first press only, and only while org.androidannotations.api.SdkVersionHelper.getSdkInt() returns less than 5.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(paramInt, paramKeyEvent);
    return bool;
  }

  @Override
  public void logout2()
  {
    OpinionsFeedbackTask2800 localOpinionsFeedbackTask2800 = new OpinionsFeedbackTask2800(this);
    // Posted to the main-looper handler, so logout2 may be called from any thread.
    this.handler.post(localOpinionsFeedbackTask2800);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    initFields(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Runs after the previous notifier is restored.
    setContentView(R.layout.activity_opinions_feedback);
  }

  @Override
  public void resetExitFlag()
  {
    OpinionsFeedbackTask3000 localOpinionsFeedbackTask3000 = new OpinionsFeedbackTask3000(this);
    // Delay of 3000 ms, about 3 seconds.
    this.handler.postDelayed(localOpinionsFeedbackTask3000, 3000L);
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

  // Let the posted tasks reach the superclass implementations.
  static void access$2800(OpinionsFeedbackActivity_ paramActivity)
  {
    paramActivity.super$logout2();
  }

  static void access$2900(OpinionsFeedbackActivity_ paramActivity)
  {
    paramActivity.super$finish();
  }

  static void access$3000(OpinionsFeedbackActivity_ paramActivity)
  {
    paramActivity.super$resetExitFlag();
  }

  static void access$3100(OpinionsFeedbackActivity_ paramActivity)
  {
    paramActivity.super$doFeedback();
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
