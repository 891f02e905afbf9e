/*
 * Wires the bank-card binding screen onto its superclass. Before super.onCreate runs, it fills the
 * superclass's helper fields and reads the card passed in the launching intent. It then inflates
 * the layout, which triggers onViewChanged to look up every view and attach the two click
 * listeners. finish, logout2, onBindSuccess, showRealName and resetExitFlag never run their
 * superclass bodies inline: each posts a runnable to a main-looper Handler. submitBindCard,
 * sendVerifyCode and loadCertificationInfo instead hand a task to BackgroundExecutor. The private
 * super* forwarders, reached through the static access$ bridges, are the only way left to run the
 * superclass bodies these overrides skip.
 */
package com.fenralia.ananzu.activity;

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
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.BankInfoBean;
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

public final class BindCardActivity_ extends BindCardActivity implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier. onCreate makes it the current one so this activity's listener
     * registration lands here, and every setContentView overload fires it to rebind the views.
     */
    private final OnViewChangedNotifier cardHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper when the activity object is built, so anything posted through it
     * runs on the UI thread even when the posting call comes from a background thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Let the posted runnables and background tasks reach the superclass implementations.
    static void access$2800(BindCardActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void access$2900(BindCardActivity_ activity) {
        activity.superFinish();
    }

    static void access$3000(BindCardActivity_ activity) {
        activity.superLogout2();
    }

    static void access$3100(BindCardActivity_ activity) {
        activity.superOnBindSuccess();
    }

    static void access$3200(BindCardActivity_ activity) {
        activity.superShowRealName();
    }

    static void access$3300(BindCardActivity_ activity) {
        activity.superSubmitBindCard();
    }

    static void access$3400(BindCardActivity_ activity) {
        activity.superSendVerifyCode();
    }

    static void access$3500(BindCardActivity_ activity) {
        activity.superLoadCertificationInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before. It is kept here and
        // restored after super.onCreate, so the swap does not carry over to code that runs later.
        OnViewChangedNotifier parentHelper = OnViewChangedNotifier.replaceNotifier(cardHelper);
        // Must run while cardHelper is current, because the registration inside initFields goes to
        // whichever notifier is current. The superclass fields it fills must also be set before
        // super.onCreate can read them.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parentHelper);
        // Runs after the notifier is restored, but the override below still notifies cardHelper.
        // onViewChanged therefore runs from here, and every view field stays null until this line.
        setContentView(R.layout.activity_bindcards);
    }

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        verifier = AsyncAccountHelper.getInstance(this);
        // Runs before super.onCreate, so bankInfo already holds the passed card, or its earlier
        // value if there is none, while the superclass initialises.
        loadCardInfo();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        cardHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        cardHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        cardHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK levels below 5 (for example 4) does a first press of back, with repeat count
        // 0, call onBackPressed directly. From level 5 up the condition is false. In both cases
        // the event still goes on to super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        // findViewById returns null for ids absent from the inflated layout, so any of these
        // fields can end up null. Only the two clickable views are checked before use.
        toolbar = (Toolbar) container.findViewById(R.id.toolbar_action_bar);
        selectBankText = (TextView) container.findViewById(R.id.user_bank_text);
        idNumberText = (TextView) container.findViewById(R.id.id_number_tv);
        submitButton = (Button) container.findViewById(R.id.add_bcd_btn);
        bankHintText = (TextView) container.findViewById(R.id.tv_bank_hint);
        selectedBankText = (TextView) container.findViewById(R.id.user_bank_select_text);
        cardNumberEdit = (MdEditText) container.findViewById(R.id.edit_card_num);
        sendCodeButton = (TimerButton) container.findViewById(R.id.btn_resend_code);
        helpText = (TextView) container.findViewById(R.id.tv_cert_help);
        verifyCodeEdit = (MdEditText) container.findViewById(R.id.edit_verify_code);
        holderNameText = (TextView) container.findViewById(R.id.user_name_text);
        mobileEdit = (MdEditText) container.findViewById(R.id.edit_mobile);
        if (selectedBankText != null) {
            selectedBankText.setOnClickListener(new BindCardNextClickListener(this));
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new BindCardSubmitClickListener(this));
        }
        // Runs after all view fields are assigned, so these superclass calls can use them. Because
        // every setContentView overload notifies, a later content change repeats the lookups, the
        // listener wiring and these two calls.
        refreshToolbar();
        isSpecialTop();
    }

    private void loadCardInfo() {
        Bundle extras = getIntent().getExtras();
        // getExtras is null when the intent carries no extras. Without the key, bankInfo keeps
        // whatever it held before rather than being cleared.
        if (extras != null && extras.containsKey("cardInfo")) {
            this.bankInfo = (BankInfoBean) extras.getParcelable("cardInfo");
        }
    }


    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the card so bankInfo follows the replacement intent. A new intent without
        // cardInfo leaves the old card in place.
        this.loadCardInfo();
    }

    @Override
    public void resetExitFlag() {
        // The method returns at once and the runnable runs about 3000 ms later on the main looper.
        // For example, a call at uptime 10000 ms runs it at about 13000 ms.
        this.handler.postDelayed(new BindCardRunnable1(this), 3000L);
    }

    @Override
    public void finish() {
        // This override never calls super.finish itself. Whatever the posted runnable does happens
        // on a later main-loop turn, after the caller's following code has already run.
        this.handler.post(new BindCardRunnable2(this));
    }

    @Override
    public void logout2() {
        this.handler.post(new BindCardRunnable3(this));
    }

    @Override
    public void onBindSuccess() {
        this.handler.post(new BindCardRunnable4(this));
    }

    @Override
    public void showRealName() {
        this.handler.post(new BindCardRunnable5(this));
    }

    @Override
    public void submitBindCard() {
        // Returns immediately; the task runs on a BackgroundExecutor thread rather than the
        // calling thread, and the superclass body is not called here.
        BackgroundExecutor.execute(new BindCardSubmitTask(this, "", 0, ""));
    }

    @Override
    public void sendVerifyCode() {
        BackgroundExecutor.execute(new BindCardRetryTask(this, "", 0, ""));
    }

    @Override
    public void loadCertificationInfo() {
        BackgroundExecutor.execute(new BindCardCheckTask(this, "", 0, ""));
    }

    /**
     * Private forwarders to the superclass bodies. The static access$ methods above are their only
     * callers in this class.
     */
    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superFinish() {
        super.finish();
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superOnBindSuccess() {
        super.onBindSuccess();
    }

    private void superShowRealName() {
        super.showRealName();
    }

    private void superSubmitBindCard() {
        super.submitBindCard();
    }

    private void superSendVerifyCode() {
        super.sendVerifyCode();
    }

    private void superLoadCertificationInfo() {
        super.loadCertificationInfo();
    }
}
