/*
 * Binds the house detail screen's views and routes its methods to the right threads. onCreate sets
 * the sensor, app, account, dialog and shake helpers before the base onCreate. Each setContentView
 * variant fires onViewChanged, so the toolbar and detail views are looked up once a layout exists.
 * UI methods run directly on the main thread or are wrapped in small runnables posted to the main
 * looper. Collection calls are wrapped in tasks queued on BackgroundExecutor.
 */
package com.fenralia.ananzu.customer;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.fenralia.api.entity.GeoBean;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;

public final class CustomerBaseHouseDetailActivity_
        extends CustomerHouseBaseActivity
        implements HasViews, OnViewChangedListener  {
    private final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier only around field setup and the base onCreate, so the
        // listener registered in initFields lands on it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier oldDelegate = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldDelegate);
    }

    private void initFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the value of Context.SENSOR_SERVICE.
        this.sensorManager = ((SensorManager)getSystemService("sensor"));
        this.app = App_.initServices();
        this.utilHelper = AsyncAccountHelper.getInstance(this);
        this.dialogManager = MainThreadUiHelper.getInstance(this);
        this.shakeListener = ShakeSensorManager.getInstance((Context) this);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Every overload notifies after the base call, so the view fields are bound again whenever
        // the content is replaced.
        super.setContentView(layoutResId);
        lifecycleDelegate.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleDelegate.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleDelegate.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Below API level 5 the platform does not call onBackPressed itself, so the first,
        // non-repeated back press is forwarded to it here.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) &&
                (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container)
    {
        toolbar = ((Toolbar)container.findViewById(R.id.toolbar));
        this.shareButton = ((TextView)container.findViewById(R.id.detail_title));
        this.coverLayout = ((FrameLayout)container.findViewById(R.id.detail_container));
        this.reportButton = ((TextView)container.findViewById(R.id.detail_count));
        this.mapImage = ((ImageView)container.findViewById(R.id.detail_collect));
        this.collectButton = ((TextView)container.findViewById(R.id.detail_price));
        // Runs after all lookups so that it sees the newly bound views.
        refreshToolbar();
    }

    @Override
    public void resetExitFlag()
    {
        // Returns at once; the posted runnable runs on the main looper 3000 ms later.
        this.mainHandler.postDelayed(new HouseDetailRefreshRunnable2(this), 3000L);
    }

    @Override
    public void finish()
    {
        // finish only posts a runnable, so the activity is still running when this returns, even
        // when called on the main thread.
        this.mainHandler.post(new HouseDetailSyncRunnable(this));
    }

    @Override
    public void logout2()
    {
        this.mainHandler.post(new HouseDetailReloadRunnable2(this));
    }

    @Override
    public void showShareDialog(ArrayList<String> imageUrls, int mode, String coverUrl, String videoUrl, int mediaType)
    {
        // On the main thread the base method runs at once. From any other thread the arguments are
        // captured in a runnable for the main looper, and the call returns before it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showShareDialog(imageUrls, mode, coverUrl, videoUrl, mediaType);
            return;
        }
        this.mainHandler.post(new HouseDetailUpdateRunnable(this, imageUrls, mode, coverUrl, videoUrl, mediaType));
    }

    @Override
    public void updateCollectIcon(boolean isCollected)
    {
        // Same thread check as showShareDialog, carrying the collected flag into the runnable.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.updateCollectIcon(isCollected);
            return;
        }
        this.mainHandler.post(new HouseDetailToggleRunnable(this, isCollected));
    }

    @Override
    public void loadMapImage(GeoBean geo)
    {
        // Same thread check, carrying the geo bean into the runnable.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.loadMapImage(geo);
            return;
        }
        this.mainHandler.post(new HouseDetailGeoRunnable(this, geo));
    }

    @Override
    public void addCollection(int houseId)
    {
        // Queues a task built with this activity and the house id, and returns before the task
        // runs.
        BackgroundExecutor.execute(new HouseDetailLoadTask(this, "house_collect", 0, "", houseId));
    }

    @Override
    public void cancelCollection(int houseId)
    {
        BackgroundExecutor.execute(new DelayedActivityTask(this, "house_cancel_collect", 0, "", houseId));
    }

    @Override
    public void refreshCollectState(int houseId)
    {
        BackgroundExecutor.execute(new HouseDetailStatusTask(this, "bg_check_collected", 0, "", houseId));
    }

    // Base implementations, run by the posted and background tasks.
    void superResetExitFlag() {
        // Java allows super calls only from inside the class itself. These package-private bridges
        // let the separate runnable and task classes reach the base implementations.
        super.resetExitFlag();
    }

    void superFinish() {
        super.finish();
    }

    void superLogout2() {
        super.logout2();
    }

    void superShowShareDialog(ArrayList<String> imageUrls, int mode, String coverUrl, String videoUrl, int mediaType) {
        super.showShareDialog(imageUrls, mode, coverUrl, videoUrl, mediaType);
    }

    void superUpdateCollectIcon(boolean isCollected) {
        super.updateCollectIcon(isCollected);
    }

    void superLoadMapImage(GeoBean geo) {
        super.loadMapImage(geo);
    }

    void superAddCollection(int houseId) {
        super.addCollection(houseId);
    }

    void superCancelCollection(int houseId) {
        super.cancelCollection(houseId);
    }

    void superRefreshCollectState(int houseId) {
        super.refreshCollectState(houseId);
    }
}
