/*
 * Wires the landlord report-customer screen on top of ReportCustomerActivity. initialize sets the
 * service fields and reads the chat id from the intent before the base onCreate; the layout is
 * inflated afterwards, and the view notification binds the toolbar and reason input and attaches
 * the report button listener. UI overrides run their base work on the main looper, and loading and
 * submitting go to BackgroundExecutor. The package-private super* methods give that deferred work
 * a path to the base implementations.
 */
package com.fenralia.ananzu.landlord;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LandlordReportCustomerActivity_ extends ReportCustomerActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Main-looper handler that carries the deferred UI calls below.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Runs before the base onCreate, so reportId and the services are already set when it
        // runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating fires onViewChanged through the override below, binding the toolbar,
        // reasonInput and the report button.
        setContentView(R.layout.activity_landlord_report_customer);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        readChatId();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5, forward the back key to onBackPressed()
        if ((SdkVersionHelper.getSdkInt() < 5)
                && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        toolbar = ((android.support.v7.widget.Toolbar) container.findViewById(R.id.toolbar));
        reasonInput = ((MdEditText) container.findViewById(R.id.reasonInput));
        View reportButton = container.findViewById(R.id.reportButton);
        if (reportButton != null) {
            // The listener is set only when the layout has a reportButton, so a missing id leaves
            // the screen without a handler instead of crashing.
            reportButton.setOnClickListener(new ReportCustomerClickListener(this));
        }
        refreshToolbar();
        // isSpecialTop runs last, after the toolbar and reasonInput have been bound and
        // refreshToolbar has run.
        isSpecialTop();
    }

    private void readChatId() {
        Bundle extras = getIntent().getExtras();
        // reportId is replaced only when the extras exist and hold chatId; otherwise it keeps its
        // previous value.
        if ((extras != null) && (extras.containsKey("chatId"))) {
            reportId = extras.getString("chatId");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads chatId, so a replacing intent updates reportId too.
        readChatId();
    }

    @Override
    public void logout2() {
        uiHandler.post(new ReportCustomerRunnableA(this));
    }

    @Override
    public void resetExitFlag() {
        // Runs about 3000 ms later on the main thread, not during this call.
        uiHandler.postDelayed(new ReportCustomerRunnableB(this), 3000L);
    }

    @Override
    public void finish() {
        uiHandler.post(new ReportCustomerRunnableC(this));
    }

    @Override
    public void finishWithResult(String resultMessage) {
        // The message is captured in the runnable, so the base finishWithResult receives it later
        // on the main thread.
        uiHandler.post(new ReportCustomerRunnableD(this, resultMessage));
    }

    @Override
    public void setupAdapter() {
        Thread curThread = Thread.currentThread();
        Looper mainLooper = Looper.getMainLooper();
        // Unlike the other UI overrides, this one runs at once when already on the main thread and
        // posts only from other threads, so a UI-thread caller sees the adapter set when the call
        // returns.
        if (curThread == mainLooper.getThread()) {
            super.setupAdapter();
        } else {
            uiHandler.post(new ReportCustomerRunnableE(this));
        }
    }

    @Override
    public void loadReportReasons() {
        // Runs on BackgroundExecutor, so the caller returns before the reasons are loaded.
        BackgroundExecutor.execute(new ReportCustomerTask(this, "", 0, ""));
    }

    @Override
    public void submitReport3(String reportText, String reasonIds) {
        // Both strings are captured in the task and passed to the base submitReport3 off the
        // calling thread.
        BackgroundExecutor.execute(new ReportCustomerTaskB(this, "", 0, "", reportText, reasonIds));
    }

    // Base implementations, run by the posted and background tasks.
    void superLogout2() {
        super.logout2();
    }

    void superResetExitFlag() {
        super.resetExitFlag();
    }

    void superFinish() {
        super.finish();
    }

    /**
     * Reaches the base finishWithResult without going through the posting override.
     */
    void superFinishWithResult(String resultMessage) {
        super.finishWithResult(resultMessage);
    }

    void superSetupAdapter() {
        super.setupAdapter();
    }

    void superLoadReportReasons() {
        super.loadReportReasons();
    }

    void superSubmitReport3(String reportText, String reasonIds) {
        super.submitReport3(reportText, reasonIds);
    }
}
