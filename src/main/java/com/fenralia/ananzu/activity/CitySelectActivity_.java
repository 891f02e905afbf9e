/*
 * onCreate sets the sensor manager, the app services and the helpers before
 * MapSearchLauncher.onCreate runs, then sets the city layout. That setContentView triggers
 * onViewChanged, which binds the location views and the grid and wires the search and back click
 * targets. Each deferring override hands its work to a runnable or task that holds this activity.
 * The callSuper methods are how that work reaches the hidden MapSearchLauncher versions, and
 * callSuperLoadHotwordData leads to MapSearchLauncher.loadCities.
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
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * City picker built on MapSearchLauncher. Its UI hooks are re-posted to the main thread, and
 * loadCities is sent to BackgroundExecutor.
 */
public final class CitySelectActivity_ extends MapSearchLauncher implements HasViews, OnViewChangedListener
{
    /**
     * This activity registers with this notifier in onCreate, and each setContentView overload
     * calls it, so the view fields are bound again after every layout change.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Created on the main looper, so posts made from the background task still run on the UI
     * thread.
     */
    private Handler mainHandler;

    public CitySelectActivity_()
    {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted runnables and background tasks reach the superclass implementations.
    static void callSuperResetExitFlag(CitySelectActivity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void callSuperShowCities(CitySelectActivity_ activity, List<AnanzuCityInfo> cityInfos)
    {
        activity.superShowCities(cityInfos);
    }

    static void callSuperFinish(CitySelectActivity_ activity)
    {
        activity.superFinish();
    }

    static void callSuperLogout2(CitySelectActivity_ activity)
    {
        activity.superLogout2();
    }

    static void callSuperLoadHotwordData(CitySelectActivity_ activity)
    {
        activity.superLoadHotwordData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Swaps in annotationHelper so that injectFields registers this activity with it, and
        // restores the old notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last makes onViewChanged run only after the fields above are
        // injected.
        setContentView(R.layout.activity_city_select);
    }

    private void injectFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is Context.SENSOR_SERVICE.
        this.sensorManager = ((SensorManager)getSystemService("sensor"));
        this.app = App_.initServices();
        this.shakeListener = ShakeSensorManager.getInstance((Context) this);
        this.utilHelper = AsyncAccountHelper.getInstance(this);
        this.dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Calls onBackPressed itself for the first back-key press on API levels below 5, then
        // passes the event on to the normal key handling.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Each lookup yields null when its id is missing from activity_city_select.
        this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
        this.locationText = ((TextView)hasViews.findViewById(R.id.text_city_name));
        this.locationLayout = ((LinearLayout)hasViews.findViewById(R.id.city_select_layout));
        this.reLocateText = ((TextView)hasViews.findViewById(R.id.city_search_hint));
        this.cityGrid = ((GridLayout)hasViews.findViewById(R.id.city_select_grid));
        this.refreshButton = ((TextView)hasViews.findViewById(R.id.text_city_search));
        // refreshButton is null if the layout lacks this id, so the listener is attached only when it
        // exists.
        if (this.refreshButton != null) {
            this.refreshButton.setOnClickListener(new CitySearchClickListener(this));
        }
        // Kept only as a local because nothing else needs it; its listener is attached only when
        // the view exists.
        View buildSelectView = hasViews.findViewById(R.id.build_select_layout);
        if (buildSelectView != null) {
            buildSelectView.setOnClickListener(new CityBackClickListener(this));
        }
        // Runs after every binding above, so the superclass sees the assigned views.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void resetExitFlag()
    {
        // Delays the runnable by 3000 ms; earlier posts are never removed, so repeated calls each
        // queue one.
        this.mainHandler.postDelayed(new CitySelectDelayedRunnable(this), 3000L);
    }

    @Override
    public void finish()
    {
        // Only queues a runnable, so the activity is still open when finish returns.
        this.mainHandler.post(new CitySelectFinishRunnable(this));
    }

    @Override
    public void logout2()
    {
        this.mainHandler.post(new CitySelectLogoutRunnable(this));
    }

    @Override
    public void showCities(List<AnanzuCityInfo> cityInfos)
    {
        // The list rides along in the runnable, so it reaches the main thread even when the
        // background task calls showCities.
        this.mainHandler.post(new CityListRunnable(this, cityInfos));
    }

    @Override
    public void loadCities()
    {
        // The id "loadHotwordData" tags the task, so BackgroundExecutor.cancelAll can cancel it by
        // that id; the zero delay means it is queued at once.
        BackgroundExecutor.execute(new HotwordLoadTask(this, "loadHotwordData", 0, ""));
    }

    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superShowCities(List<AnanzuCityInfo> cityInfos)
    {
        super.showCities(cityInfos);
    }

    private void superFinish()
    {
        super.finish();
    }

    private void superLogout2()
    {
        super.logout2();
    }

    /**
     * Despite its name, this calls MapSearchLauncher.loadCities, the method that loadCities above
     * defers.
     */
    private void superLoadHotwordData()
    {
        super.loadCities();
    }
}
