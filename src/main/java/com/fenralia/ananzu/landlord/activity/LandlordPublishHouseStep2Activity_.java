/*
 * Subclass of IdCardAuthActivity that injects services and the iHouseID extra, binds the step-two
 * layout's views and click handlers, and reroutes several superclass calls. onCreate installs this
 * instance's notifier, runs init_ and super.onCreate, restores the old notifier and sets the
 * layout; setting content fires onViewChanged, which looks up views and attaches listeners.
 * finish, logout2 and saveRealNameAuth are posted to a main-looper handler, resetExitFlag is
 * posted with a delay, and uploadIdCard and recognizeIdCard run as BackgroundExecutor tasks.
 */
package com.fenralia.ananzu.landlord.activity;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import java.io.File;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LandlordPublishHouseStep2Activity_ extends IdCardAuthActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives this activity's registration in init_ and is notified by each setContentView
     * overload.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Bridges used by the posted runnables and background tasks to reach the superclass implementations
    static void callSuperFinish(LandlordPublishHouseStep2Activity_ activity)
    {
        activity.superFinish();
    }

    static void callSuperUploadIdCard(LandlordPublishHouseStep2Activity_ activity, File file)
    {
        activity.superUploadIdCard(file);
    }

    static void callSuperLogout2(LandlordPublishHouseStep2Activity_ activity)
    {
        activity.superLogout2();
    }

    static void callSuperRecognizeIdCard(LandlordPublishHouseStep2Activity_ activity, File file)
    {
        activity.superRecognizeIdCard(file);
    }

    static void callSuperResetExitFlag(LandlordPublishHouseStep2Activity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void callSuperSaveRealNameAuth(LandlordPublishHouseStep2Activity_ activity)
    {
        activity.superSaveRealNameAuth();
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        // Called before super.onCreate, so state already holds the house id when the superclass's
        // onCreate starts.
        injectExtras_();
    }

    private void injectExtras_()
    {
        // state keeps its previous value when there are no extras or no iHouseID key.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
            if(bundle.containsKey("iHouseID"))
                state = bundle.getInt("iHouseID");
    }

    @Override
    public void finish()
    {
        // finish returns at once; the posted Step2InitRunnable runs on a later pass of the main
        // loop, even when called from the UI thread.
        handler_.post(new Step2InitRunnable(this));
    }

    @Override
    public void logout2()
    {
        handler_.post(new Step2LoadRunnable(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceNotifier swaps the static current notifier, so registerOnViewChangedListener in
        // init_ adds this activity to onViewChangedNotifier_; the old one is restored after
        // super.onCreate.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Goes through the overridden setContentView, which triggers onViewChanged.
        setContentView(R.layout.activity_landlord_publish_house_step2);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KeyEvent.KEYCODE_BACK; below API level 5 a non-repeated press is sent to
        // onBackPressed, and the event still goes to super.onKeyDown.
        if(SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        toolbar = (Toolbar)hasviews.findViewById(R.id.toolbar);
        photoLayout = (RelativeLayout)hasviews.findViewById(R.id.rl_id_card_photo);
        photoView = (ImageView)hasviews.findViewById(R.id.iv_id_card_photo);
        publishIcon = (TextView)hasviews.findViewById(R.id.iv_id_card_publish);
        nextButton = (Button)hasviews.findViewById(R.id.bt_submit);
        idNameEdit = (MdEditText)hasviews.findViewById(R.id.et_real_name);
        idNumberEdit = (MdEditText)hasviews.findViewById(R.id.et_id_card_num);
        // Each listener is attached only when its view exists, so a layout lacking one of these
        // ids does not fail here.
        if(photoLayout != null)
            photoLayout.setOnClickListener(new Step2ButtonClickListener(this));
        if(nextButton != null)
            nextButton.setOnClickListener(new Step2ChooseIdCardClickListener(this));
        View view = hasviews.findViewById(R.id.tv_scan_id_card);
        if(view != null)
            view.setOnClickListener(new ScanIdCardClickListener(this));
        // Runs after every view field is assigned, so these calls can use them.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void resetExitFlag()
    {
        // Runs 3000 milliseconds after the call, on the UI thread.
        handler_.postDelayed(new Step2SaveRunnable(this), 3000L);
    }

    @Override
    public void saveRealNameAuth()
    {
        handler_.post(new Step2RefreshRunnable(this));
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Whichever overload sets the content, onViewChanged re-runs so view fields match the new
        // layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // A replaced intent re-reads iHouseID, so state follows the new extras.
        injectExtras_();
    }

    @Override
    public void uploadIdCard(File file)
    {
        // Queued on a BackgroundExecutor thread with zero delay under the task id "uploadFile";
        // recognizeIdCard below does the same under its own id.
        BackgroundExecutor.execute(new Step2UploadTask(this, "uploadFile", 0, "", file));
    }

    @Override
    public void recognizeIdCard(File file)
    {
        BackgroundExecutor.execute(new PhotoProcessTask(this, "handleIDCardInfo", 0, "", file));
    }

    private void superFinish()
    {
        super.finish();
    }

    private void superUploadIdCard(File file)
    {
        super.uploadIdCard(file);
    }

    private void superLogout2()
    {
        super.logout2();
    }

    private void superRecognizeIdCard(File file)
    {
        super.recognizeIdCard(file);
    }

    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superSaveRealNameAuth()
    {
        super.saveRealNameAuth();
    }
}
