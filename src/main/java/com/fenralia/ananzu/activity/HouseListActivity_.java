/*
 * Drives the house list screen on top of HouseListActivity. onCreate injects the shared fields and
 * reads loupanId from the launching intent's extras. It then sets the layout so componentHelper
 * calls onViewChanged, which binds the toolbar, list, count and title views. setIntent reads
 * loupanId again, so a replacement intent updates it. loadHouses runs on BackgroundExecutor;
 * finishLoad, updateList, showEmptyView, finish and logout2 are posted to the main looper,
 * resetExitFlag three seconds late, and the private super* methods do the superclass work once the
 * queued items run.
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
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

public final class HouseListActivity_
    extends HouseListActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier componentHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Every UI-facing override below posts through this main-looper handler, so their superclass
     * bodies run on the UI thread in the order they were posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables and tasks to reach the superclass versions.
    static void callSuperLogout2(HouseListActivity_ activity) {
        activity.superLogout2();
    }

    static void callSuperFinish(HouseListActivity_ activity) {
        activity.superFinish();
    }

    static void callSuperResetExitFlag(HouseListActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void callSuperFinishLoad(HouseListActivity_ activity) {
        activity.superFinishLoad();
    }

    static void callSuperUpdateList(HouseListActivity_ activity) {
        activity.superUpdateList();
    }

    static void callSuperShowEmptyView(HouseListActivity_ activity) {
        activity.superShowEmptyView();
    }

    static void callSuperLoadHouses(HouseListActivity_ activity) {
        activity.superLoadHouses();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousContainer = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componentHelper);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored only after super.onCreate, so anything the superclass
        // registers during onCreate goes on componentHelper too.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousContainer);
        setContentView(0x7f040034);
    }

    private void injectFields(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        // Runs inside injectFields, before super.onCreate, so loupanId is already set when the
        // superclass onCreate executes.
        readLoupanId();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        componentHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        componentHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        componentHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt()< 5) {
            if (((keyCode == android.view.KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Each content change rebinds all four view fields from the new content.
        toolbar = ((Toolbar) finder.findViewById(0x7f0e01eb));
        houseListView = ((PullRecyclerView) finder.findViewById(0x7f0e0160));
        countText = ((TextView) finder.findViewById(0x7f0e015f));
        titleText = ((TextView) finder.findViewById(0x7f0e015e));
        // refreshToolbar then isSpecialTop run only after all four views are looked up.
        refreshToolbar();
        isSpecialTop();
    }

    private void readLoupanId() {
        // getExtras is null when the intent carries no extras, hence the null check before the key
        // lookup.
        Bundle extras = getIntent().getExtras();
        // If the key is absent loupanId is left as it was; for example, a new intent without
        // "loupanId" keeps the previous id.
        if (extras != null && extras.containsKey("loupanId")) {
            // Bundle.getInt returns 0 when the stored value under this key is not an int.
            loupanId = extras.getInt("loupanId");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The new intent is stored first so that readLoupanId, which reads getIntent(), sees it
        // rather than the old one.
        super.setIntent(newIntent);
        readLoupanId();
    }

    @Override
    public void logout2() {
        handler.post(new HouseListLogout2Runnable(this));
    }

    @Override
    public void finish() {
        handler.post(new HouseListFinishRunnable(this));
    }

    @Override
    public void resetExitFlag() {
        long delayMillis = 3000;
        handler.postDelayed(new HouseListResetExitFlagRunnable(this), delayMillis);
    }

    @Override
    public void finishLoad() {
        // finishLoad, updateList and showEmptyView are all queued on the main looper, so they run
        // in call order after the current message, from whichever thread they are called.
        handler.post(new HouseListFinishLoadRunnable(this));
    }

    @Override
    public void updateList() {
        handler.post(new HouseListUpdateListRunnable(this));
    }

    @Override
    public void showEmptyView() {
        handler.post(new HouseListShowEmptyViewRunnable(this));
    }

    @Override
    public void loadHouses() {
        // Returns at once; the superclass loadHouses work runs off the UI thread, while the
        // list-updating overloads above hop back to the main looper through handler.
        org.androidannotations.api.BackgroundExecutor.execute(new HouseListLoadHousesTask(this, "", 0, ""));
    }

    private void superLogout2() {
        super.logout2();
    }

    /**
     * Calling finish() here instead would reach the posting override and queue another runnable,
     * so the call must go to super.
     */
    private void superFinish() {
        super.finish();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superFinishLoad() {
        super.finishLoad();
    }

    private void superUpdateList() {
        super.updateList();
    }

    private void superShowEmptyView() {
        super.showEmptyView();
    }

    private void superLoadHouses() {
        // Calling loadHouses() here would submit a new task rather than do the work, so the call
        // must go to super.
        super.loadHouses();
    }

}
