/*
 * Binds the chat screen, a subclass of ChatActivity, to its view fields. Helpers are set before
 * super.onCreate, then the layout is inflated, which runs onViewChanged to find the toolbar,
 * report view, progress bar and status row. Only the report view gets a click listener.
 * resetExitFlag, logout2 and finish each post a runnable to a main-looper Handler instead of
 * calling the superclass. Unlike the form screens, nothing here is queued on BackgroundExecutor.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatPageActivity_ extends ChatActivity implements HasViews, OnViewChangedListener {

    /**
     * Made current during onCreate so this activity registers with it. Every setContentView
     * overload fires it to rebind the views.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Let the posted runnables reach the superclass implementations.
    static void access$2800(ChatPageActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void access$2900(ChatPageActivity_ activity) {
        activity.superLogout2();
    }

    static void access$3000(ChatPageActivity_ activity) {
        activity.superFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saves the notifier that was current and restores it after super.onCreate, so the swap
        // stays within onCreate.
        OnViewChangedNotifier parentHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate so the superclass sees its helpers set. Registration reaches
        // lifecycleHelper because of the swap above.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parentHelper);
        // Inflation notifies lifecycleHelper, which runs onViewChanged. The status and report
        // fields stay null until here.
        setContentView(R.layout.activity_chatpage);
    }

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        app = App_.initServices();
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance(this);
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
        // Below SDK level 5, a back press with repeat count 0 also calls onBackPressed.
        // super.onKeyDown always receives the key.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        toolbar = (Toolbar) container.findViewById(R.id.toolbar_action_bar);
        // reportIcon is looked up as a TextView even though its name says icon. It is the only
        // view null-checked, because only it gets a listener.
        reportIcon = (TextView) container.findViewById(R.id.iv_toolbar_report);
        progressBar = (ProgressBar) container.findViewById(R.id.progress_bar);
        statusLayout = (RelativeLayout) container.findViewById(R.id.chat_status_layout);
        statusText = (TextView) container.findViewById(R.id.chat_status_text);
        statusIcon = (ImageView) container.findViewById(R.id.chat_status_icon);
        if (reportIcon != null) {
            reportIcon.setOnClickListener(new ChatPageClickListener(this));
        }
        // Runs after the lookups. A later setContentView call repeats them and these two calls.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void resetExitFlag() {
        // Returns at once; the runnable runs on the main looper about 3000 ms later.
        this.handler.postDelayed(new ChatPageStatusTask(this), 3000L);
    }

    @Override
    public void logout2() {
        this.handler.post(new ChatPageLoadTask(this));
    }

    @Override
    public void finish() {
        // Never calls super.finish directly. The posted runnable runs on a later main-loop turn,
        // after the caller's code.
        this.handler.post(new ChatPageUpdateTask(this));
    }

    /**
     * Private forwarders to the superclass bodies, called only from the static access$ bridges.
     */
    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superFinish() {
        super.finish();
    }
}
