/*
 * Extends SetPassWordActivity with the plumbing for its password form. It fills the service fields
 * and binds the form views once the layout is set. It also reroutes four base methods:
 * resetExitFlag, logout2 and finish are posted to the main looper, and submitPassword is handed to
 * the AndroidAnnotations background executor. onCreate installs this instance's notifier, fills
 * fields, runs the base onCreate, restores the earlier notifier and only then sets the layout,
 * whose setContentView calls back into onViewChanged.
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

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

public final class SetPassWordActivity_
    extends SetPassWordActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Holds the listeners registered while it is the current notifier; notifyViewChanged hands
     * them this activity as the view source.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Built on the main looper in the constructor, so every post from this class runs on the UI
     * thread whichever thread made the call.
     */
    private Handler mainHandler;

    public SetPassWordActivity_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the helper classes call the superclass implementations.
    static void access$2800(SetPassWordActivity_ activity_) {
        activity_.super$resetExitFlag();
    }

    static void access$2900(SetPassWordActivity_ activity_) {
        activity_.super$logout2();
    }

    static void access$3000(SetPassWordActivity_ activity_) {
        activity_.super$finish();
    }

    static void access$3100(SetPassWordActivity_ activity_) {
        activity_.super$submitPassword();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before, and it is kept so it can
        // be put back once this instance's setup is done.
        org.androidannotations.api.view.OnViewChangedNotifier componenthelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate, so the service fields and the listener registration already
        // exist when the base body runs.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componenthelper);
        // Comes after the old notifier is restored; the override below then fires onViewChanged to
        // bind the form views.
        setContentView(R.layout.activity_set_password);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Notifies only after the base call has set the content, so the lookups in onViewChanged
        // can find the views.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Only below SDK level 5, for key code 4 (Back) with repeat count 0, is onBackPressed
        // called here; the event still goes on to super either way.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    private void initFields(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the Context.SENSOR_SERVICE name, which is why the cast to SensorManager
        // holds.
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewcontainer) {
        toolbar = (Toolbar)viewcontainer.findViewById(R.id.toolbar);
        submitButton = (Button)viewcontainer.findViewById(R.id.pub_setpwd_complete_btn);
        confirmPasswordEdit = (MdEditText)viewcontainer.findViewById(R.id.pub_setpwd_confirmpwd_et);
        passwordEdit = (MdEditText)viewcontainer.findViewById(R.id.pub_setpwd_inputpwd_et);
        phoneEdit = (MdEditText)viewcontainer.findViewById(R.id.pub_setpwd_phone_et);
        sendCodeButton = (TimerButton)viewcontainer.findViewById(R.id.pub_setpwd_getauthcode);
        codeEdit = (MdEditText)viewcontainer.findViewById(R.id.pub_setpwd_authcode_et);
        // findViewById gives null if the layout lacks the id, so the listener is attached only
        // when the button exists.
        if(submitButton != null) {
            submitButton.setOnClickListener(new SetPassWordSubmitListener(this));
        }
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void resetExitFlag() {
        // Each call posts a fresh runnable 3000 ms out: calls at 0 ms and 1000 ms give runs at
        // 3000 ms and 4000 ms.
        mainHandler.postDelayed(new SetPassWordResetExitRunnable(this), 3000L);
    }

    @Override
    public void logout2() {
        mainHandler.post(new SetPassWordLogoutRunnable(this));
    }

    @Override
    public void finish() {
        // Returns before anything ends; the activity is not finished on the calling thread.
        mainHandler.post(new SetPassWordFinishRunnable(this));
    }

    @Override
    public void submitPassword() {
        // Returns as soon as the task is queued; the base submitPassword body does not run on this
        // thread.
        org.androidannotations.api.BackgroundExecutor.execute(new SetPassWordTaskThread(this, "", 0, ""));
    }

    private void super$resetExitFlag() {
        // Calls the base body directly; calling resetExitFlag() here would reach the override
        // above and post again.
        super.resetExitFlag();
    }

    private void super$logout2() {
        super.logout2();
    }

    private void super$finish() {
        super.finish();
    }

    private void super$submitPassword() {
        super.submitPassword();
    }
}
