/*
 * Binds the footprint list screen and routes some of its methods to the main looper. onCreate sets
 * up helpers, runs the base onCreate, restores the previous notifier and only then sets the
 * footprint layout. onViewChanged still fires, because setContentView notifies this activity's own
 * notifier field directly. logout2 and finish post runnables immediately, while resetExitFlag and
 * isSpecialTop post them after a delay.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomerFootprintActivity_
        extends FootprintBaseActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier oldDelegate = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldDelegate);
        // The layout is set only after the base onCreate has run, and this call is what fills the
        // view fields through onViewChanged.
        setContentView(R.layout.activity_footprint);
    }

    private void initFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the value of Context.SENSOR_SERVICE.
        this.sensorManager = ((SensorManager)getSystemService("sensor"));
        this.app = App_.initServices();
        this.shakeListener = ShakeSensorManager.getInstance((Context) this);
        this.dialogManager = MainThreadUiHelper.getInstance(this);
        this.utilHelper = AsyncAccountHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResId) {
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
        // non-repeated back press is forwarded here.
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
        this.dateBar = ((LinearLayout)container.findViewById(R.id.footprint_empty_container));
        this.recyclerView = ((PullRecyclerView)container.findViewById(R.id.footprint_recycleview));
        this.dateText = ((TextView)container.findViewById(R.id.footprint_count));
        this.deleteButton = ((Button)container.findViewById(R.id.footprint_clear));
        this.dateSelector = ((TextView)container.findViewById(R.id.footprint_empty_hint));
        // The date selector may be missing from the layout, so its click listener is attached only
        // when the view was found.
        if (this.dateSelector != null) {
            this.dateSelector.setOnClickListener(new ToggleDateListener(this));
        }
        refreshToolbar();
        // Runs last, after every field above has been bound and the toolbar refreshed.
        initViews();
    }

    @Override
    public void logout2()
    {
        this.mainHandler.post(new FootprintRefreshRunnable(this));
    }

    @Override
    public void finish()
    {
        // finish only posts a runnable, so the activity is still running when this returns.
        this.mainHandler.post(new FootprintReloadRunnable(this));
    }

    @Override
    public void resetExitFlag()
    {
        // The runnable runs 3000 ms later; the caller returns at once.
        this.mainHandler.postDelayed(new FootprintSyncRunnable(this), 3000L);
    }

    @Override
    public void isSpecialTop()
    {
        // Posted with a 300 ms delay, so this returns before the runnable runs.
        this.mainHandler.postDelayed(new FootprintUpdateRunnable(this), 300L);
    }

    // Base implementations, run by the posted and background tasks.
    void superLogout2() {
        // Bridges for the separate runnable classes, since a super call is only possible from
        // within this class.
        super.logout2();
    }

    void superFinish() {
        super.finish();
    }

    void superResetExitFlag() {
        super.resetExitFlag();
    }

    void superIsSpecialTop() {
        super.isSpecialTop();
    }
}
