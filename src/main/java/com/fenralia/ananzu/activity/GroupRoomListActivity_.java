/*
 * Binds the room list screen to GroupRoomListActivity. onCreate fills the sensor, app and helper
 * fields before the superclass runs, then sets the layout so componentHelper calls onViewChanged.
 * That callback looks up the toolbar and the pull-to-refresh list and refreshes the toolbar.
 * logout2 and finish are posted to the main looper and resetExitFlag is posted three seconds
 * later. When those posts execute, the private super* methods, reached through the static
 * callSuper* methods, run the superclass code.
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

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

/**
 * Implementing HasViews lets componentHelper pass this activity as the finder, and
 * OnViewChangedListener lets it receive the resulting callback.
 */
public final class GroupRoomListActivity_
    extends GroupRoomListActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier componentHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables to reach the superclass versions.
    static void callSuperLogout2(GroupRoomListActivity_ activity) {
        activity.superLogout2();
    }

    static void callSuperResetExitFlag(GroupRoomListActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void callSuperFinish(GroupRoomListActivity_ activity) {
        activity.superFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // componentHelper stays current only while injectFields and super.onCreate run, so
        // listeners registered in that window attach to this activity's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousContainer = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componentHelper);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousContainer);
        // Must come after the restore above; this call drives onViewChanged and so sets toolbar
        // and roomListView.
        setContentView(0x7f040031);
    }

    private void injectFields(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Notifying after super.setContentView makes onViewChanged look ids up in the new content;
        // any later layout swap rebinds both view fields.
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
        // Below API level 5 a first back press is sent to onBackPressed by hand; the event is
        // passed to super.onKeyDown either way.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt()< 5) {
            if (((keyCode == android.view.KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = ((Toolbar) finder.findViewById(0x7f0e01eb));
        roomListView = ((PullRecyclerView) finder.findViewById(0x7f0e0131));
        // Runs on every content change, not just once, because each setContentView overload fires
        // the notifier.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void logout2() {
        // Deferred even when called on the main thread, so code after a logout2 call runs before
        // the superclass logout2.
        handler.post(new GroupRoomListLogout2Runnable(this));
    }

    @Override
    public void resetExitFlag() {
        long delayMillis = 3000;
        // The superclass resetExitFlag runs about three seconds (3000 ms) after this call, on the
        // main thread.
        handler.postDelayed(new GroupRoomListResetExitFlagRunnable(this), delayMillis);
    }

    @Override
    public void finish() {
        handler.post(new GroupRoomListFinishRunnable(this));
    }

    /**
     * Must call super: calling logout2() here would hit the override and post again without end.
     */
    private void superLogout2() {
        super.logout2();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superFinish() {
        super.finish();
    }

}
