/*
 * Subclass of WidthDrawRecordsActivity that injects helpers, binds the withdraw-records screen and
 * routes base methods to the proper thread. onCreate installs a private view-change notifier for
 * init_ and super.onCreate, restores the previous one, then sets the layout. setContentView fires
 * the notifier, whose onViewChanged binds the toolbar and the pull-to-refresh list and calls
 * refreshToolbar and isSpecialTop. loadRecords runs on BackgroundExecutor, while showRecords,
 * showEmpty, finish, logout2 and resetExitFlag are posted to the main thread. The static accessors
 * and private super methods keep the base versions reachable.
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

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.WidthDrawRecordsEntity;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class WidthDrawRecordsActivity_
        extends WidthDrawRecordsActivity
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_= new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so showRecords and showEmpty update views on the UI thread even
     * when called off the main thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Accessors used by the posted tasks to reach the superclass implementations
    static void access$2800(WidthDrawRecordsActivity_ activity_) {
        activity_.superFinish();
    }

    static void access$2900(WidthDrawRecordsActivity_ activity_, List records) {
        activity_.superShowRecords(records);
    }

    static void access$3000(WidthDrawRecordsActivity_ activity_) {
        activity_.superResetExitFlag();
    }

    static void access$3100(WidthDrawRecordsActivity_ activity_) {
        activity_.superLogout2();
    }

    static void access$3200(WidthDrawRecordsActivity_ activity_) {
        activity_.superShowEmpty();
    }

    static void access$3300(WidthDrawRecordsActivity_ activity_) {
        activity_.superLoadRecords();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this activity on the notifier current at that moment, which is
        // onViewChangedNotifier_; the old notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, so view binding happens after injection.
        setContentView(R.layout.activity_withdraw_records);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.getInstance();
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling for API levels below 5
        if ((SdkVersionHelper.getSdkInt()<5)&&((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount()==0))) {
            // Only the initial key-down (repeat count 0) maps to onBackPressed, and super still
            // receives the event.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        recyclerView = ((PullRecyclerView) hasViews.findViewById(R.id.withdraw_records));
        refreshToolbar();
        // isSpecialTop runs only after toolbar and recyclerView are assigned.
        isSpecialTop();
    }

    @Override
    public void finish() {
        handler_.post(new WidthDrawRecordsRefreshTask(this));
    }

    @Override
    public void resetExitFlag() {
        // Runs 3000 ms later on the main thread.
        handler_.postDelayed(new WidthDrawRecordsLoadTask(this), 3000L);
    }

    @Override
    public void logout2() {
        handler_.post(new WidthDrawRecordsUpdateTask(this));
    }

    @Override
    public void showEmpty() {
        // The empty view is shown on a later main-loop turn, not within this call.
        handler_.post(new WidthDrawRecordsCleanupTask(this));
    }

    @Override
    public void showRecords(List<WidthDrawRecordsEntity> records) {
        // records is captured by the posted task; this call returns before anything is displayed.
        handler_.post(new WidthDrawRecordsShowTask(this, records));
    }

    @Override
    public void loadRecords() {
        // Starts the load off the main thread with no delay and returns at once.
        BackgroundExecutor.execute(new WidthDrawRecordsDelayedTask(this, "", 0, ""));
    }

    /**
     * Calls the base method directly; calling the overridden one would only post or schedule
     * again.
     */
    private void superFinish() {
        super.finish();
    }

    private void superShowRecords(List records) {
        super.showRecords(records);
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superShowEmpty() {
        super.showEmpty();
    }

    private void superLoadRecords() {
        super.loadRecords();
    }

}
