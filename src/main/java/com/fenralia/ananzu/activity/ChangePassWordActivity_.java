/*
 * Binds the password-change screen to its superclass. Fields are filled before super.onCreate,
 * then the layout is inflated so that onViewChanged can look up the old, new and confirm password
 * fields, the SMS code parts and the buttons. It attaches one listener to the SMS-verify tip text
 * and one to the submit button. finish, logout2 and resetExitFlag are posted to a main-looper
 * Handler, and submitPassword and sendVerificationCode are queued on BackgroundExecutor. Here
 * access$2800 reaches finish rather than resetExitFlag, so each bridge must be matched by its
 * body, not by its number.
 */
package com.fenralia.ananzu.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangePassWordActivity_ extends ChangePassWordActivity implements HasViews, OnViewChangedListener {

    /**
     * Installed as the current notifier while onCreate runs. Every setContentView overload then
     * fires it so the view fields are looked up again.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Tied to the main looper, so runnables posted by the overrides run on the UI thread even when
     * posted from elsewhere.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Let the posted runnables and background tasks reach the superclass implementations.
    static void access$2800(ChangePassWordActivity_ activity) {
        activity.superFinish();
    }

    static void access$2900(ChangePassWordActivity_ activity) {
        activity.superLogout2();
    }

    static void access$3000(ChangePassWordActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void access$3100(ChangePassWordActivity_ activity) {
        activity.superSubmitPassword();
    }

    static void access$3200(ChangePassWordActivity_ activity) {
        activity.superSendVerificationCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the notifier that was current so it can be reinstated once super.onCreate has
        // returned.
        OnViewChangedNotifier parentHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate so the superclass sees its helpers already set. The listener
        // registration inside it targets lifecycleHelper only because of the swap just above.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parentHelper);
        // Inflation notifies lifecycleHelper and so runs onViewChanged. All view fields are null
        // until this call.
        setContentView(R.layout.activity_change_pwd);
    }

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        app = App_.initServices();
        smsHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        smsHelper = AsyncAccountHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, a back press with repeat count 0 also triggers onBackPressed. The
        // key then still goes to super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        // Each lookup yields null when the id is not in the layout. Only tipView and submitButton
        // are checked, because only they get listeners.
        toolbar = (Toolbar) container.findViewById(R.id.toolbar_action_bar);
        smsLayout = (RelativeLayout) container.findViewById(R.id.sms_verify_layout);
        smsCode = (MdEditText) container.findViewById(R.id.change_pwd_auth_code);
        confirmPassword = (MdEditText) container.findViewById(R.id.edit_ensure_pwd);
        newPassword = (MdEditText) container.findViewById(R.id.edit_new_pwd);
        oldPassword = (MdEditText) container.findViewById(R.id.edit_old_pwd);
        // smsTipView and passwordTipView are kept as plain View without a cast, so any view type
        // with these ids fits.
        smsTipView = container.findViewById(R.id.sms_verify_tip);
        tipView = (TextView) container.findViewById(R.id.tv_use_sms_to_verify);
        submitButton = (Button) container.findViewById(R.id.btn_change_pwd);
        passwordTipView = container.findViewById(R.id.change_pwd_security_tip);
        sendCodeButton = (TimerButton) container.findViewById(R.id.change_pwd_resend_btn);
        if (tipView != null) {
            tipView.setOnClickListener(new ChangePwdToggleListener(this));
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new ChangePwdSendListener(this));
        }
        // Called only after every field is assigned. A later setContentView call re-runs the
        // lookups, both listener assignments and these calls.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // super.finish is not called here. The runnable runs on a later main-loop turn, after the
        // code following the finish() call.
        this.handler.post(new ChangePwdRunnable1(this));
    }

    @Override
    public void logout2() {
        this.handler.post(new ChangePwdRunnable2(this));
    }

    @Override
    public void resetExitFlag() {
        // Returns at once; the runnable runs on the main looper after a 3000 ms delay.
        this.handler.postDelayed(new ChangePwdRunnable3(this), 3000L);
    }

    @Override
    public void submitPassword() {
        // Queues the work on BackgroundExecutor and returns without blocking the caller or calling
        // the superclass body on this thread.
        BackgroundExecutor.execute(new ChangePwdTask1(this, "", 0, ""));
    }

    @Override
    public void sendVerificationCode() {
        // Same pattern as submitPassword: the request is handed to BackgroundExecutor and this
        // method returns immediately.
        BackgroundExecutor.execute(new ChangePwdTask2(this, "", 0, ""));
    }

    /**
     * Private forwarders to the superclass bodies, called only from the static access$ bridges in
     * this class.
     */
    private void superFinish() {
        super.finish();
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superSubmitPassword() {
        super.submitPassword();
    }

    private void superSendVerificationCode() {
        super.sendVerificationCode();
    }
}
