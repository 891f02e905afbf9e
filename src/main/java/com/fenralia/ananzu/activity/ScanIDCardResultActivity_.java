/*
 * Wraps IdCardConfirmActivity so that its views are bound after the layout is set and its display
 * calls are routed between threads. onCreate installs binder as the current notifier while
 * initData registers this activity and fetches dialogHelper. It then runs the superclass onCreate,
 * restores the old notifier and sets the layout. binder then calls onViewChanged, which finds the
 * image, number, name and toolbar views, wires the submit button and calls loadIdCard.
 * hideLoading, showDialog, showIdCardInfo and showLoading each post a task to a main-looper
 * handler, and recognizeIdCard queues work on BackgroundExecutor.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.util.MainThreadUiHelper;

public final class ScanIDCardResultActivity_
    extends IdCardConfirmActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Holds this activity as a listener after initData and drives onViewChanged on every
     * setContentView.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
    private Handler mainHandler;

    public ScanIDCardResultActivity_() {
        // Main-looper handler, so the four posted display calls always end up on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted tasks run the superclass implementations.
    static void access$2800(ScanIDCardResultActivity_ activity) {
        activity.superHideLoading();
    }

    static void access$2900(ScanIDCardResultActivity_ activity, Context context, String title, String content,
            android.view.View.OnClickListener listener) {
        activity.superShowDialog(context, title, content, listener);
    }

    static void access$3000(ScanIDCardResultActivity_ activity) {
        activity.superShowIdCardInfo();
    }

    static void access$3100(ScanIDCardResultActivity_ activity) {
        activity.superShowLoading();
    }

    static void access$3200(ScanIDCardResultActivity_ activity) {
        activity.superRecognizeIdCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in initData attaches to the installed notifier, so initData
        // has to stay between the two replaceNotifier calls.
        org.androidannotations.api.view.OnViewChangedNotifier previousHolder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        initData(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHolder);
        setContentView(R.layout.activity_scan_id_card_result);
    }

    private void initData(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // dialogHelper is the only field set before super.onCreate; no sensor or app services are
        // fetched here.
        dialogHelper = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout call lets onViewChanged find the views it looks up.
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public View findViewById(int id) {
        // Passes straight through to the superclass; since onViewChanged's finder is this
        // activity, its lookups come through here.
        return super.findViewById(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below API level 5 is a first back press routed to onBackPressed here; otherwise the
        // superclass handles the key alone.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unlike the sibling activities, this one calls only loadIdCard here, not refreshToolbar.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        idCardImage = (ImageView)finder.findViewById(R.id.iv_id_card);
        numberView = (TextView)finder.findViewById(R.id.tv_id_card_num);
        nameView = (TextView)finder.findViewById(R.id.tv_real_name);
        toolbar = (Toolbar)finder.findViewById(R.id.toolbar);
        // The button is held only in a local and gets its listener only when the id exists in the
        // layout.
        View nextBtn = finder.findViewById(R.id.bt_submit);
        if(nextBtn != null)
            nextBtn.setOnClickListener(new ScanResultClickListener(this));
        // Runs after all four view fields are assigned.
        loadIdCard();
    }

    @Override
    public void hideLoading() {
        // Posted rather than run inline, so a caller on any thread returns at once and the task
        // runs on the UI thread later.
        mainHandler.post(new ScanResultRunnable(this));
    }

    @Override
    public void showDialog(Context context, String title, String content, android.view.View.OnClickListener listener) {
        // All four arguments are captured in the runnable at call time.
        mainHandler.post(new ScanResultDialogRunnable(this, context, title, content, listener));
    }

    @Override
    public void showIdCardInfo() {
        mainHandler.post(new ScanResultStepRunnable(this));
    }

    @Override
    public void showLoading() {
        // Same posting path as hideLoading; both use one handler with no delay, so a showLoading
        // posted after a hideLoading runs after it.
        mainHandler.post(new ScanResultFinishRunnable(this));
    }

    @Override
    public void recognizeIdCard() {
        // The superclass body is not called here. A new task is handed to BackgroundExecutor.execute and this
        // returns at once.
        org.androidannotations.api.BackgroundExecutor.execute(new ScanResultTask(this, "", 0, ""));
    }

    private void superHideLoading() {
        super.hideLoading();
    }

    private void superShowDialog(Context context, String title, String content, android.view.View.OnClickListener listener) {
        super.showDialog(context, title, content, listener);
    }

    private void superShowIdCardInfo() {
        super.showIdCardInfo();
    }

    private void superShowLoading() {
        super.showLoading();
    }

    private void superRecognizeIdCard() {
        super.recognizeIdCard();
    }
}
