/*
 * Binds the phone-number change screen to its superclass. Helper fields are set before
 * super.onCreate, and the layout is inflated after it so that onViewChanged can look up the phone
 * field, the code field and the two buttons. Only the submit button gets a click listener. finish,
 * logout2 and resetExitFlag post runnables to a main-looper Handler, while changePhone and
 * requestCode run as BackgroundExecutor tasks. The static access$ bridges are the only entry
 * points left to the superclass bodies these overrides skip.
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

public final class ChangePhoneNumberActivity_ extends ChangePhoneNumberActivity implements HasViews, OnViewChangedListener {

    /**
     * Made the current notifier for the duration of onCreate. Each setContentView overload fires
     * it to rebind the view fields.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Created on the main looper, so posted runnables always run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Let the posted runnables and background tasks reach the superclass implementations.
    static void access$2800(ChangePhoneNumberActivity_ activity) {
        activity.superFinish();
    }

    static void access$2900(ChangePhoneNumberActivity_ activity) {
        activity.superLogout2();
    }

    static void access$3000(ChangePhoneNumberActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void access$3100(ChangePhoneNumberActivity_ activity) {
        activity.superChangePhone();
    }

    static void access$3200(ChangePhoneNumberActivity_ activity) {
        activity.superRequestCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is returned, kept, and restored after super.onCreate, so the swap
        // ends with onCreate.
        OnViewChangedNotifier parentHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Must precede super.onCreate so the superclass finds its helpers set. Its listener
        // registration reaches lifecycleHelper only because that notifier is current here.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parentHelper);
        // Inflation fires lifecycleHelper, which runs onViewChanged. Until then, every view field
        // is null.
        setContentView(R.layout.activity_change_phone_number);
    }

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        app = App_.initServices();
        smsHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance(this);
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
        // An unrepeated back press calls onBackPressed only on SDK levels below 5. super.onKeyDown
        // handles the key on all levels.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        // A missing id gives null. Only submitButton is checked, since it is the only view given a
        // listener.
        toolbar = (Toolbar) container.findViewById(R.id.toolbar_action_bar);
        phoneEdit = (MdEditText) container.findViewById(R.id.change_phone_edit);
        // Uses the same id as the resend button on the password-change screen, so both layouts
        // must declare it for this lookup to find a button.
        sendCodeButton = (TimerButton) container.findViewById(R.id.change_pwd_resend_btn);
        submitButton = (Button) container.findViewById(R.id.bt_bind_new_phone);
        codeEdit = (MdEditText) container.findViewById(R.id.change_phone_auth_code);
        if (submitButton != null) {
            submitButton.setOnClickListener(new ChangePhoneSubmitListener(this));
        }
        // Runs once the views are bound. A later setContentView call repeats the lookups, the
        // listener assignment and these calls.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // This override leaves super.finish uncalled. The posted runnable runs on a later
        // main-loop turn, after the caller has moved on.
        this.handler.post(new ChangePhoneRunnable1(this));
    }

    @Override
    public void logout2() {
        this.handler.post(new ChangePhoneRunnable2(this));
    }

    @Override
    public void resetExitFlag() {
        // Returns at once; the runnable runs on the main looper about 3000 ms later.
        this.handler.postDelayed(new ChangePhoneRunnable3(this), 3000L);
    }

    @Override
    public void changePhone() {
        // Queued on BackgroundExecutor so the calling thread is not blocked. The superclass body
        // is not run here.
        BackgroundExecutor.execute(new ChangePhoneTask1(this, "", 0, ""));
    }

    @Override
    public void requestCode() {
        BackgroundExecutor.execute(new ChangePhoneTask2(this, "", 0, ""));
    }

    /**
     * Private forwarders to the superclass bodies, used only by the static access$ bridges above.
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

    private void superChangePhone() {
        super.changePhone();
    }

    private void superRequestCode() {
        super.requestCode();
    }
}
