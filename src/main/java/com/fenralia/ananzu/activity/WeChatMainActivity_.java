/*
 * Subclass of WeChatMainActivityBase that injects its helpers, binds the chat screen's views and
 * changes the thread on which some base methods run. onCreate installs a private view-change
 * notifier around init_ and super.onCreate, then sets the layout. Each setContentView fires that
 * notifier, which calls onViewChanged to bind views and listeners. finish, logout2, resetExitFlag
 * and initChatSession are posted to the main-thread handler, and loadChatId runs on
 * BackgroundExecutor. The base behaviour stays reachable through the static accessors and private
 * super methods.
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
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WeChatMainActivity_
        extends WeChatMainActivityBase
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_= new OnViewChangedNotifier();
    /**
     * Handler on the main looper, so posted work runs on the UI thread whichever thread calls the
     * overriding methods.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Accessors used by the posted tasks to reach the superclass implementations
    static void access$2800(WeChatMainActivity_ activity_) {
        activity_.superFinish();
    }

    static void access$2900(WeChatMainActivity_ activity_, int userid, String userName) {
        activity_.superLoadChatId(userid, userName);
    }

    static void access$3000(WeChatMainActivity_ activity_) {
        activity_.superLogout2();
    }

    static void access$3100(WeChatMainActivity_ activity_) {
        activity_.superResetExitFlag();
    }

    static void access$3200(WeChatMainActivity_ activity_) {
        activity_.superInitChatSession();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier makes init_ register this activity with onViewChangedNotifier_;
        // restoring the previous one after super.onCreate leaves the global notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after init_ fires onViewChanged with app, the helpers and
        // sensorManager already assigned.
        setContentView(R.layout.activity_wechat_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the Context.SENSOR_SERVICE name, so the cast yields the system
        // SensorManager.
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.getInstance();
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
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
            // Only the initial key-down (repeat count 0) maps to onBackPressed, and the event is
            // still passed to super afterwards.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar2 = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        secondTab = ((TextView) hasViews.findViewById(R.id.im_main_my_tab));
        toolbar2 = ((Toolbar) hasViews.findViewById(R.id.im_main_tab));
        tabLabel = ((TextView) hasViews.findViewById(R.id.im_main_attendance_tab));
        firstTab = ((TextView) hasViews.findViewById(R.id.im_main_chat_tab));
        // Each listener is set only if the layout has that view, so a missing id leaves the field
        // null without a crash.
        if (secondTab!= null) {
            secondTab.setOnClickListener(new WeChatSecondTabListener(this));
        }
        if (firstTab!= null) {
            firstTab.setOnClickListener(new WeChatFirstTabListener(this));
        }
        if (tabLabel!=null) {
            tabLabel.setOnClickListener(new WeChatMainClickListener(this));
        }
        // This runs after every view field is bound, so refreshToolbar and initViews can use
        // them.
        refreshToolbar();
        initViews();
    }

    @Override
    public void finish() {
        // finish returns at once; the activity finishes on a later turn of the main loop.
        handler_.post(new WeChatMainRefreshTask(this));
    }

    @Override
    public void logout2() {
        handler_.post(new WeChatMainLoadTask(this ));
    }

    @Override
    public void resetExitFlag() {
        // The reset runs 3000 ms after the call, not immediately.
        handler_.postDelayed(new WeChatMainUpdateTask(this), 3000L);
    }

    @Override
    public void initChatSession() {
        handler_.post(new WeChatMainCleanupTask(this));
    }

    @Override
    public void loadChatId(int userid, String userName) {
        // Runs off the main thread with no delay; userid and userName are held by the task until
        // it runs.
        BackgroundExecutor.execute(new WeChatMainDelayedTask(this, "", 0, "", userid, userName));
    }

    /**
     * These call the superclass version directly; calling finish() or another overridden method
     * here would post again instead of doing the work.
     */
    private void superFinish() {
        super.finish();
    }

    private void superLoadChatId(int userid, String userName) {
        super.loadChatId(userid, userName);
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superInitChatSession() {
        super.initChatSession();
    }

}
