/*
 * Wires the chat room screen on top of ChatRoomActivity. onCreate injects the sensor, app and
 * helper fields before the superclass runs, then sets the layout so componentHelper calls
 * onViewChanged. That callback binds fourteen views, adds click listeners to the video container
 * and close icon, and refreshes the toolbar. The overrides fall into three groups: some always
 * post to the main-looper handler, some run inline on the main thread and post otherwise, and the
 * loading, login and token methods go to BackgroundExecutor. Each path ends in a private super*
 * method, reached through a static callSuper* method, that runs the superclass body.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

/**
 * Extends ChatRoomActivity directly, so every override below replaces a ChatRoomActivity method.
 */
public final class LivePlayChatRoomActivity_
    extends ChatRoomActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier componentHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Every posting override shares this main-looper handler; its runnables run on the UI thread
     * in posting order, and resetExitFlag's runs only once its delay has passed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables and tasks to reach the superclass versions.
    static void callSuperFetchAccessToken(LivePlayChatRoomActivity_ activity) {
        activity.superFetchAccessToken();
    }

    static void callSuperClearAccessToken(LivePlayChatRoomActivity_ activity) {
        activity.superClearAccessToken();
    }

    static void callSuperFinish(LivePlayChatRoomActivity_ activity) {
        activity.superFinish();
    }

    /**
     * roomId and uuid go to the superclass loginChat unchanged.
     */
    static void callSuperLoginChat(LivePlayChatRoomActivity_ activity, int roomId, String uuid) {
        activity.superLoginChat(roomId, uuid);
    }

    /**
     * title is forwarded exactly as captured by showTitle.
     */
    static void callSuperShowTitle(LivePlayChatRoomActivity_ activity, String title) {
        activity.superShowTitle(title);
    }

    static void callSuperLogout2(LivePlayChatRoomActivity_ activity) {
        activity.superLogout2();
    }

    static void callSuperResetExitFlag(LivePlayChatRoomActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void callSuperSetupChat(LivePlayChatRoomActivity_ activity) {
        activity.superSetupChat();
    }

    static void callSuperOnNotActive(LivePlayChatRoomActivity_ activity) {
        activity.superOnNotActive();
    }

    static void callSuperOnActiveEnd(LivePlayChatRoomActivity_ activity) {
        activity.superOnActiveEnd();
    }

    static void callSuperOnActiveStart(LivePlayChatRoomActivity_ activity) {
        activity.superOnActiveStart();
    }

    static void callSuperCheckCapacityForEntry(LivePlayChatRoomActivity_ activity) {
        activity.superCheckCapacityForEntry();
    }

    static void callSuperApplyDataSource(LivePlayChatRoomActivity_ activity) {
        activity.superApplyDataSource();
    }

    static void callSuperHideBanner(LivePlayChatRoomActivity_ activity) {
        activity.superHideBanner();
    }

    static void callSuperUpdateMemberCount(LivePlayChatRoomActivity_ activity) {
        activity.superUpdateMemberCount();
    }

    static void callSuperInitHandler(LivePlayChatRoomActivity_ activity) {
        activity.superInitHandler();
    }

    static void callSuperShowBanner(LivePlayChatRoomActivity_ activity) {
        activity.superShowBanner();
    }

    static void callSuperCheckCapacityForExit(LivePlayChatRoomActivity_ activity) {
        activity.superCheckCapacityForExit();
    }

    /**
     * superOnPlayClicked runs the superclass fetchVideoUrl.
     */
    static void callSuperOnPlayClicked(LivePlayChatRoomActivity_ activity) {
        activity.superOnPlayClicked();
    }

    static void callSuperRefreshDetail(LivePlayChatRoomActivity_ activity) {
        activity.superRefreshDetail();
    }

    static void callSuperLoadActiveData(LivePlayChatRoomActivity_ activity) {
        activity.superLoadActiveData();
    }

    static void callSuperLoadRoomDetail(LivePlayChatRoomActivity_ activity) {
        activity.superLoadRoomDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // componentHelper is current only while injectFields and super.onCreate run; the notifier
        // returned here is put back afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousContainer = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componentHelper);
        injectFields(savedInstanceState);
        // The sensor manager, app and helper fields are already set when the superclass onCreate
        // runs, because injectFields came first.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousContainer);
        // Setting the layout fires componentHelper, so none of the fourteen view fields is bound
        // before this line.
        setContentView(0x7f040036);
    }

    private void injectFields(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Notifying after super.setContentView means onViewChanged searches the new content, so a
        // later layout swap rebinds every view field.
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
        // Back handling is done by hand only below API level 5; the event still reaches
        // super.onKeyDown.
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
        videoPlayButton = ((TextView) finder.findViewById(0x7f0e0164));
        closeIcon = ((TextView) finder.findViewById(0x7f0e0168));
        notifyIcon = ((TextView) finder.findViewById(0x7f0e0166));
        statusLayout = ((RelativeLayout) finder.findViewById(0x7f0e0405));
        statusIcon = ((ImageView) finder.findViewById(0x7f0e0408));
        statusProgress = ((ProgressBar) finder.findViewById(0x7f0e0407));
        statusText = ((TextView) finder.findViewById(0x7f0e0409));
        memberCountText = ((TextView) finder.findViewById(0x7f0e0167));
        activeBanner = ((RelativeLayout) finder.findViewById(0x7f0e0162));
        rootContainer = ((LinearLayout) finder.findViewById(0x7f0e0161));
        overlayLayout = ((RelativeLayout) finder.findViewById(0x7f0e0165));
        bufferProgress = ((ProgressBar) finder.findViewById(0x7f0e0169));
        videoContainer = ((LinearLayout) finder.findViewById(0x7f0e0163));
        // Only the two click targets are null-checked, because findViewById yields null when the
        // content lacks the id; the other twelve fields are assigned as found.
        if (videoContainer!= null) {
            videoContainer.setOnClickListener(new PlayClickListener(this));
        }
        if (closeIcon!= null) {
            closeIcon.setOnClickListener(new LivePlayChatRoomClickListener(this));
        }
        // refreshToolbar then isSpecialTop run after all fourteen views are looked up.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void finish() {
        // Queued even on the main thread; the call must end in superFinish, since calling finish()
        // from queued work would only post again.
        handler.post(new LivePlayChatRoomFinishRunnable(this));
    }

    @Override
    public void logout2() {
        handler.post(new LivePlayChatRoomLogout2Runnable(this));
    }

    @Override
    public void resetExitFlag() {
        long delayMillis = 3000;
        handler.postDelayed(new LivePlayChatRoomResetExitFlagRunnable(this), delayMillis);
    }

    @Override
    public void setupChat() {
        // setupChat, applyDataSource and initHandler always post, even from the main thread, so
        // their superclass bodies run after the current message finishes.
        handler.post(new LivePlayChatRoomSetupChatRunnable(this));
    }

    @Override
    public void onNotActive() {
        // On the main thread the superclass onNotActive runs synchronously; from any other thread
        // it is posted, so the caller cannot assume it has finished when this returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.onNotActive();
        } else {
            handler.post(new LivePlayChatRoomOnNotActiveRunnable(this));
        }
    }

    @Override
    public void showTitle(String title) {
        // The title string is captured in the runnable and applied later on the main thread.
        handler.post(new LivePlayChatRoomShowTitleRunnable(this, title));
    }

    @Override
    public void onActiveEnd() {
        // Same rule as onNotActive: immediate on the UI thread, queued from any other thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.onActiveEnd();
        } else {
            handler.post(new LivePlayChatRoomOnActiveEndRunnable(this));
        }
    }

    @Override
    public void onActiveStart() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.onActiveStart();
        } else {
            handler.post(new LivePlayChatRoomOnActiveStartRunnable(this));
        }
    }

    @Override
    public void checkCapacityForEntry() {
        // For example, checkCapacityForEntry called from a worker thread is posted, while the same
        // call from a click handler on the UI thread runs before returning.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.checkCapacityForEntry();
        } else {
            handler.post(new LivePlayChatRoomCheckCapacityForEntryRunnable(this));
        }
    }

    @Override
    public void applyDataSource() {
        handler.post(new LivePlayChatRoomApplyDataSourceRunnable(this));
    }

    @Override
    public void hideBanner() {
        // hideBanner and showBanner calls from background threads are queued in the order made; a
        // call made on the main thread runs ahead of any still in the queue.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.hideBanner();
        } else {
            handler.post(new LivePlayChatRoomHideBannerRunnable(this));
        }
    }

    @Override
    public void updateMemberCount() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // The member count update runs inline on the UI thread and is posted when reported
            // from any other thread.
            super.updateMemberCount();
        } else {
            handler.post(new LivePlayChatRoomUpdateMemberCountRunnable(this));
        }
    }

    @Override
    public void initHandler() {
        // Always deferred, so initHandler's superclass body runs only after the current
        // main-thread message, even when called during setup on the UI thread.
        handler.post(new LivePlayChatRoomInitHandlerRunnable(this));
    }

    @Override
    public void showBanner() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showBanner();
        } else {
            handler.post(new LivePlayChatRoomShowBannerRunnable(this));
        }
    }

    @Override
    public void checkCapacityForExit() {
        // Follows the same inline-or-post rule as checkCapacityForEntry.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.checkCapacityForExit();
        } else {
            handler.post(new LivePlayChatRoomCheckCapacityForExitRunnable(this));
        }
    }

    @Override
    public void fetchVideoUrl() {
        // Returns immediately; the superclass fetchVideoUrl runs off the calling thread via
        // BackgroundExecutor.
        org.androidannotations.api.BackgroundExecutor.execute(new LivePlayChatRoomOnPlayClickedTask(this, "", 0, ""));
    }

    @Override
    public void refreshDetail() {
        // refreshDetail, loadActiveData and loadRoomDetail each submit their own task and return
        // without waiting.
        org.androidannotations.api.BackgroundExecutor.execute(new LivePlayChatRoomRefreshDetailTask(this, "", 0, ""));
    }

    @Override
    public void loadActiveData() {
        org.androidannotations.api.BackgroundExecutor.execute(new LivePlayChatRoomLoadActiveDataTask(this, "", 0, ""));
    }

    @Override
    public void loadRoomDetail() {
        org.androidannotations.api.BackgroundExecutor.execute(new LivePlayChatRoomLoadRoomDetailTask(this, "", 0, ""));
    }

    @Override
    public void loginChat(int roomId, String uuid) {
        // roomId and uuid are captured in the task at call time, so later changes by the caller do
        // not affect this login.
        org.androidannotations.api.BackgroundExecutor.execute(new LivePlayChatRoomLoginChatTask(this, "", 0, "", roomId, uuid));
    }

    @Override
    public void fetchAccessToken() {
        // The token is fetched in a background task; this method returns before that work is done.
        org.androidannotations.api.BackgroundExecutor.execute(new LivePlayChatRoomFetchAccessTokenTask(this, "", 0, ""));
    }

    @Override
    public void clearAccessToken() {
        // Clearing the token is likewise handed to BackgroundExecutor and does not block the
        // caller.
        org.androidannotations.api.BackgroundExecutor.execute(new LivePlayChatRoomClearAccessTokenTask(this, "", 0, ""));
    }

    private void superFetchAccessToken() {
        super.fetchAccessToken();
    }

    private void superClearAccessToken() {
        super.clearAccessToken();
    }

    private void superFinish() {
        // Calls super because finish() here would reach the posting override and loop.
        super.finish();
    }

    private void superLoginChat(int roomId, String uuid) {
        // Forwards both arguments to the superclass loginChat on the background thread that runs
        // the task.
        super.loginChat(roomId, uuid);
    }

    private void superShowTitle(String title) {
        super.showTitle(title);
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superSetupChat() {
        super.setupChat();
    }

    private void superOnNotActive() {
        // Calls super directly, so a posted run does not repeat the main-thread check in the
        // override.
        super.onNotActive();
    }

    private void superOnActiveEnd() {
        super.onActiveEnd();
    }

    private void superOnActiveStart() {
        super.onActiveStart();
    }

    private void superCheckCapacityForEntry() {
        super.checkCapacityForEntry();
    }

    private void superApplyDataSource() {
        super.applyDataSource();
    }

    private void superHideBanner() {
        super.hideBanner();
    }

    private void superUpdateMemberCount() {
        super.updateMemberCount();
    }

    private void superInitHandler() {
        super.initHandler();
    }

    private void superShowBanner() {
        super.showBanner();
    }

    private void superCheckCapacityForExit() {
        super.checkCapacityForExit();
    }

    private void superOnPlayClicked() {
        // The superclass method it calls, fetchVideoUrl, has a different name from this method.
        super.fetchVideoUrl();
    }

    private void superRefreshDetail() {
        super.refreshDetail();
    }

    private void superLoadActiveData() {
        super.loadActiveData();
    }

    private void superLoadRoomDetail() {
        // Like the other super* methods, it is private; other classes in the package reach it only
        // through its callSuper* method.
        super.loadRoomDetail();
    }

}
