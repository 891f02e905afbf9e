/*
 * Builds the real-name authentication screen on top of RealNameAuthActivity. onCreate injects
 * services into inherited fields and inflates activity_real_name_auth. Its notification makes
 * onViewChanged bind nine views and attach click listeners to the photo area, the submit button
 * and a scan row. uploadIdCard passes a File to a background executor. finish, logout2,
 * resetExitFlag and postRealNameEvent are posted to a main-looper handler, and static access
 * methods expose each superclass version, including the upload with its file.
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

public final class RealNameAuthActivity_ extends RealNameAuthActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Made in the constructor on the main looper, so every post from this class runs on the UI
   * thread.
   */
  private Handler handler;
  private final org.androidannotations.api.view.OnViewChangedNotifier uiHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public RealNameAuthActivity_()
  {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    this.handler = mainHandler;
  }

  private void initFields(Bundle savedInstanceState)
  {
    // Must run while onCreate has made uiHelper current, or this activity would not receive
    // onViewChanged.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    SensorManager sensorService = (SensorManager)getSystemService("sensor");
    this.sensorManager = sensorService;
    App appInstance = App_.initServices();
    this.app = appInstance;
    MainThreadUiHelper mainThreadUiHelper = MainThreadUiHelper.getInstance(this);
    this.dialogManager = mainThreadUiHelper;
    AsyncAccountHelper asyncAccountHelper = AsyncAccountHelper.getInstance(this);
    this.utilHelper = asyncAccountHelper;
    ShakeSensorManager shakeSensorManager = ShakeSensorManager.getInstance((Context) this);
    this.shakeListener = shakeSensorManager;
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // All nine lookups run on every content change without null checks on assignment. Only the
    // listener steps below check for null.
    Toolbar toolbarView = (Toolbar)hasViews.findViewById(R.id.toolbar);
    this.toolbar = toolbarView;
    TextView hintTextView = (TextView)hasViews.findViewById(R.id.tips_of_user_center);
    this.hintText = hintTextView;
    MdEditText idNumberEdit = (MdEditText)hasViews.findViewById(R.id.et_id_card_num);
    this.idNumberInput = idNumberEdit;
    LinearLayout bottomTipsLayout = (LinearLayout)hasViews.findViewById(R.id.tips_of_landlord);
    this.bottomLayout = bottomTipsLayout;
    Button submitButtonView = (Button)hasViews.findViewById(R.id.bt_submit);
    this.submitButton = submitButtonView;
    RelativeLayout idCardPhotoLayout = (RelativeLayout)hasViews.findViewById(R.id.rl_id_card_photo);
    this.imageContainer = idCardPhotoLayout;
    ImageView idCardPhotoView = (ImageView)hasViews.findViewById(R.id.iv_id_card_photo);
    this.idCardImage = idCardPhotoView;
    TextView scanIdCardText = (TextView)hasViews.findViewById(R.id.tv_scan_id_card);
    // Stored in the cameraIcon field although it is looked up as tv_scan_id_card.
    this.cameraIcon = scanIdCardText;
    MdEditText realNameEdit = (MdEditText)hasViews.findViewById(R.id.et_real_name);
    this.nameInput = realNameEdit;
    // Listeners attach only to views that were found; a missing one is skipped silently.
    if (this.imageContainer != null)
    {
      PhotoCaptureClickListener photoClickListener = new PhotoCaptureClickListener(this);
      this.imageContainer.setOnClickListener(photoClickListener);
    }
    if (this.submitButton != null)
    {
      IdCardSubmitClickListener submitClickListener = new IdCardSubmitClickListener(this);
      this.submitButton.setOnClickListener(submitClickListener);
    }
    // The scan row is looked up only to get a listener and is not kept in a field.
    View scanIdCardView = hasViews.findViewById(R.id.ll_scan_id_card);
    if (scanIdCardView != null)
    {
      ScanClickListener scanClickListener = new ScanClickListener(this);
      scanIdCardView.setOnClickListener(scanClickListener);
    }
    // Runs after all bindings, so it sees the fields just set.
    refreshToolbar();
    isSpecialTop();
  }

  @Override
  public void finish()
  {
    // Deferred: the superclass finish runs later from the main-looper queue.
    RealNameFirstTask finishTask = new RealNameFirstTask(this);
    this.handler.post(finishTask);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back key (code 4) on its first press, gated by org.androidannotations.api.SdkVersionHelper.getSdkInt() being less than 5.
    // super.onKeyDown runs in every case.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    boolean bool = super.onKeyDown(keyCode, event);
    return bool;
  }

  @Override
  public void logout2()
  {
    // Logout is queued, not run in place.
    RealNameThirdTask logoutTask = new RealNameThirdTask(this);
    this.handler.post(logoutTask);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Swap in this activity's notifier while injecting, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.uiHelper);
    // Services are injected before super.onCreate so superclass setup can use them.
    initFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restores the notifier that was current before onCreate.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflating last makes the overridden setContentView fire onViewChanged.
    setContentView(R.layout.activity_real_name_auth);
  }

  @Override
  public void postRealNameEvent()
  {
    // Posted like the other UI calls, so the superclass event step runs later on the main looper,
    // not inside this call.
    RealNameFourthTask realNameEventTask = new RealNameFourthTask(this);
    this.handler.post(realNameEventTask);
  }

  @Override
  public void resetExitFlag()
  {
    RealNameSecondTask resetExitFlagTask = new RealNameSecondTask(this);
    // The superclass reset runs after 3000 ms; each call queues its own task.
    this.handler.postDelayed(resetExitFlagTask, 3000L);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notifies after super.setContentView so the nine views can be found; the other overloads keep
    // this order.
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
  public void uploadIdCard(File photoFile)
  {
    // The file is passed on as given with the "uploadFile" tag; it is not checked for null or
    // existence here, and the upload goes to BackgroundExecutor.execute rather than the main-thread handler.
    RealNameUploadTask uploadTask = new RealNameUploadTask(this, "uploadFile", 0, "", photoFile);
    org.androidannotations.api.BackgroundExecutor.execute(uploadTask);
  }

  // Let the posted runnables reach the superclass implementations.
  static void access$2800(RealNameAuthActivity_ activity)
  {
    activity.super$finish();
  }

  static void access$2900(RealNameAuthActivity_ activity)
  {
    activity.super$resetExitFlag();
  }

  static void access$3000(RealNameAuthActivity_ activity)
  {
    activity.super$logout2();
  }

  static void access$3100(RealNameAuthActivity_ activity)
  {
    activity.super$postRealNameEvent();
  }

  /**
   * The only access method with an argument: it hands the File unchanged to super.uploadIdCard.
   */
  static void access$3200(RealNameAuthActivity_ activity, File photoFile)
  {
    activity.super$uploadIdCard(photoFile);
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

  private void super$uploadIdCard(File photoFile)
  {
    super.uploadIdCard(photoFile);
  }
}
