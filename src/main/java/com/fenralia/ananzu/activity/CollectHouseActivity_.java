/*
 * Sets up CollectHouseActivity in a fixed order: services are injected before the superclass
 * onCreate, and only afterwards is the collection layout set, which triggers onViewChanged. Calls
 * to logout2, resetExitFlag or finish return immediately, and their work runs later on the main
 * looper. The callSuper methods are the only links from that deferred work back to the overridden
 * CollectHouseActivity versions.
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
import android.widget.FrameLayout;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity built on CollectHouseActivity. It binds only the toolbar and collectLayout, and
 * re-posts three hooks to the main thread.
 */
public final class CollectHouseActivity_ extends CollectHouseActivity implements HasViews, OnViewChangedListener
{
    /**
     * This activity registers with this notifier during onCreate, and each setContentView overload
     * calls it, so onViewChanged runs after each layout change.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Tied to the main looper when the activity is constructed, so posted work always runs on the
     * UI thread.
     */
    private Handler mainHandler;

    public CollectHouseActivity_()
    {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted runnables reach the superclass implementations.
    static void callSuperLogout2(CollectHouseActivity_ activity)
    {
        activity.superLogout2();
    }

    static void callSuperResetExitFlag(CollectHouseActivity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void callSuperFinish(CollectHouseActivity_ activity)
    {
        activity.superFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Makes annotationHelper current so that injectFields registers this activity with it; the
        // old notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after the notifier swap is undone; setting the layout here is what triggers the
        // view binding.
        setContentView(R.layout.activity_collection);
    }

    private void injectFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the value of Context.SENSOR_SERVICE.
        this.sensorManager = ((SensorManager)getSystemService("sensor"));
        this.app = App_.initServices();
        this.utilHelper = AsyncAccountHelper.getInstance(this);
        this.shakeListener = ShakeSensorManager.getInstance((Context) this);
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
        // On API levels below 5, the first back-key press (repeat count 0) calls onBackPressed
        // here, and the event still reaches super.onKeyDown.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
        // Either field is null when its id is missing from activity_collection, and neither is
        // checked here.
        this.fragmentContainer = ((FrameLayout)hasViews.findViewById(R.id.collection_layout));
        // Runs after both fields are set, so the superclass can use the toolbar.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void logout2()
    {
        this.mainHandler.post(new CollectHouseLogoutRunnable(this));
    }

    @Override
    public void resetExitFlag()
    {
        // The runnable runs at least 3000 ms later; a second call queues a second runnable.
        this.mainHandler.postDelayed(new CollectHouseDelayedRunnable(this), 3000L);
    }

    @Override
    public void finish()
    {
        // Queues the work rather than finishing inline, so the activity stays open until the main
        // looper reaches the runnable.
        this.mainHandler.post(new CollectHouseFinishRunnable(this));
    }

    /**
     * Direct calls into CollectHouseActivity, because the public overrides only post runnables.
     */
    private void superLogout2()
    {
        super.logout2();
    }

    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superFinish()
    {
        super.finish();
    }
}
