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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.base.App;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import java.io.File;

/**
 * Subclass of RealNameAuthActivity that binds the name and ID inputs, the image area and the
 * buttons, wires photo, submit and scan clicks, and queues its UI and upload work.
 */
public final class RealNameAuthActivity_ extends RealNameAuthActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public RealNameAuthActivity_()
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
    AsyncAccountHelper localAsyncAccountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = localAsyncAccountHelper;
    ShakeSensorManager localShakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = localShakeSensorManager;
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews paramViewContainer)
  {
    Toolbar localToolbar = (Toolbar)paramViewContainer.findViewById(R.id.toolbar);
    this.toolbar = localToolbar;
    // Every field here is cast from findViewById without a check and stays null if its id is
    // missing from the layout.
    TextView localTextView1 = (TextView)paramViewContainer.findViewById(R.id.tips_of_user_center);
    this.hintText = localTextView1;
    MdEditText localMdEditText1 = (MdEditText)paramViewContainer.findViewById(R.id.et_id_card_num);
    this.idNumberInput = localMdEditText1;
    LinearLayout localLinearLayout = (LinearLayout)paramViewContainer.findViewById(R.id.tips_of_landlord);
    this.bottomLayout = localLinearLayout;
    Button localButton = (Button)paramViewContainer.findViewById(R.id.bt_submit);
    this.submitButton = localButton;
    RelativeLayout localRelativeLayout = (RelativeLayout)paramViewContainer.findViewById(R.id.rl_id_card_photo);
    this.imageContainer = localRelativeLayout;
    ImageView localImageView = (ImageView)paramViewContainer.findViewById(R.id.iv_id_card_photo);
    this.idCardImage = localImageView;
    TextView localTextView2 = (TextView)paramViewContainer.findViewById(R.id.tv_scan_id_card);
    this.cameraIcon = localTextView2;
    MdEditText localMdEditText2 = (MdEditText)paramViewContainer.findViewById(R.id.et_real_name);
    this.nameInput = localMdEditText2;
    // Listeners are attached only when their target exists, so a layout without the image area or
    // submit button loads without throwing.
    if (this.imageContainer != null)
    {
      PhotoCaptureClickListener localPhotoCaptureClickListener = new PhotoCaptureClickListener(this);
      this.imageContainer.setOnClickListener(localPhotoCaptureClickListener);
    }
    if (this.submitButton != null)
    {
      IdCardSubmitClickListener localIdCardSubmitClickListener = new IdCardSubmitClickListener(this);
      this.submitButton.setOnClickListener(localIdCardSubmitClickListener);
    }
    // The scan view is used only to attach its listener and is not kept in a field.
    View localView = paramViewContainer.findViewById(R.id.ll_scan_id_card);
    if (localView != null)
    {
      ScanClickListener localScanClickListener = new ScanClickListener(this);
      localView.setOnClickListener(localScanClickListener);
    }
    // Runs after all fields are bound, so both calls see the finished view set.
    refreshToolbar();
    isSpecialTop();
  }

  @Override
  public void finish()
  {
    RealNameFirstTask localRealNameFirstTask = new RealNameFirstTask(this);
    // Only queues the task; the activity is not finished when finish() returns.
    this.handler.post(localRealNameFirstTask);
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Back key (code 4) on its first press, gated by org.androidannotations.api.SdkVersionHelper.getSdkInt() being less than 5.
    // super.onKeyDown runs in every case.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(paramInt, paramKeyEvent);
    return bool;
  }

  @Override
  public void logout2()
  {
    RealNameThirdTask localRealNameThirdTask = new RealNameThirdTask(this);
    this.handler.post(localRealNameThirdTask);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    initFields(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_real_name_auth);
  }

  @Override
  public void postRealNameEvent()
  {
    // Posted to the main-looper handler, so the event task runs on the UI thread even when this is
    // called from elsewhere.
    RealNameFourthTask localRealNameFourthTask = new RealNameFourthTask(this);
    this.handler.post(localRealNameFourthTask);
  }

  @Override
  public void resetExitFlag()
  {
    RealNameSecondTask localRealNameSecondTask = new RealNameSecondTask(this);
    // Runs about 3 seconds (3000 ms) after the call.
    this.handler.postDelayed(localRealNameSecondTask, 3000L);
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
  public void uploadIdCard(File paramFile)
  {
    // The file is passed on as given with the "uploadFile" tag; it is not checked for null or
    // existence here, and the upload goes to BackgroundExecutor.execute rather than the main-thread handler.
    RealNameUploadTask localRealNameUploadTask = new RealNameUploadTask(this, "uploadFile", 0, "", paramFile);
    org.androidannotations.api.BackgroundExecutor.execute(localRealNameUploadTask);
  }

  // Let the posted runnables reach the superclass implementations.
  static void access$2800(RealNameAuthActivity_ paramActivity)
  {
    paramActivity.super$finish();
  }

  static void access$2900(RealNameAuthActivity_ paramActivity)
  {
    paramActivity.super$resetExitFlag();
  }

  static void access$3000(RealNameAuthActivity_ paramActivity)
  {
    paramActivity.super$logout2();
  }

  static void access$3100(RealNameAuthActivity_ paramActivity)
  {
    paramActivity.super$postRealNameEvent();
  }

  static void access$3200(RealNameAuthActivity_ paramActivity, File paramFile)
  {
    paramActivity.super$uploadIdCard(paramFile);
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

  private void super$postRealNameEvent()
  {
    super.postRealNameEvent();
  }

  private void super$uploadIdCard(File paramFile)
  {
    super.uploadIdCard(paramFile);
  }
}
