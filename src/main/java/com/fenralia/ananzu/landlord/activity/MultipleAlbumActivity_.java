/*
 * Subclass of AlbumPickerActivity that injects services, binds toolbar, backIcon,
 * selectedCountText and albumGrid with their click handlers, and reroutes several superclass
 * calls. onCreate registers this instance's notifier during init_ and super.onCreate, then sets
 * the layout, whose setContentView fires onViewChanged. finish and logout2 are posted to a
 * main-looper handler, resetExitFlag is posted after a delay, saveSelectedImages runs as a
 * BackgroundExecutor task, and returnResult runs at once on the UI thread or is posted there from
 * any other thread.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MultipleAlbumActivity_ extends AlbumPickerActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so posted runnables run on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Bridges used by the posted runnables and background tasks to reach the superclass implementations
    static void callSuperResetExitFlag(MultipleAlbumActivity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void callSuperFinish(MultipleAlbumActivity_ activity)
    {
        activity.superFinish();
    }

    static void callSuperReturnResult(MultipleAlbumActivity_ activity, ArrayList list)
    {
        activity.superReturnResult(list);
    }

    static void callSuperLogout2(MultipleAlbumActivity_ activity)
    {
        activity.superLogout2();
    }

    static void callSuperSaveSelectedImages(MultipleAlbumActivity_ activity)
    {
        activity.superSaveSelectedImages();
    }

    private void init_(Bundle bundle)
    {
        // Registers with whichever notifier onCreate has installed as current, which is
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        utilHelper = AsyncAccountHelper.getInstance(this);
    }

    @Override
    public void finish()
    {
        // finish only queues an AlbumRefreshRunnable and returns before it runs.
        handler_.post(new AlbumRefreshRunnable(this));
    }

    @Override
    public void logout2()
    {
        handler_.post(new AlbumSaveRunnable(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Swapping the static notifier here is what routes init_'s registration to this instance;
        // the previous one is restored once super.onCreate returns.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        setContentView(R.layout.activity_multiple_album);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KEYCODE_BACK; on API levels below 5 a non-repeated press is routed to
        // onBackPressed before normal key handling.
        if(SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        toolbar = (Toolbar)hasviews.findViewById(R.id.toolbar);
        backIcon = (TextView)hasviews.findViewById(R.id.back_tv);
        selectedCountText = (TextView)hasviews.findViewById(R.id.page_label_tv);
        albumGrid = (GridView)hasviews.findViewById(R.id.multiple_gv);
        View view = hasviews.findViewById(R.id.mul_album_complete);
        // The view with id mul_album_complete is not kept in a field; it only gets a listener, and
        // only if the layout has that id.
        if(view != null)
            view.setOnClickListener(new AlbumConfirmClickListener(this));
        if(backIcon != null)
            backIcon.setOnClickListener(new AlbumBackClickListener(this));
        refreshToolbar();
    }

    @Override
    public void resetExitFlag()
    {
        // Queued to run 3000 ms later on the UI thread.
        handler_.postDelayed(new AlbumLoadRunnable(this), 3000L);
    }

    @Override
    public void returnResult(ArrayList<String> arraylist)
    {
        // On the main thread the superclass runs immediately and synchronously; from any other
        // thread the list is handed to a posted AlbumSubmitRunnable instead.
        if(Thread.currentThread() == Looper.getMainLooper().getThread())
            super.returnResult(arraylist);
        else
            handler_.post(new AlbumSubmitRunnable(this, arraylist));
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Each overload notifies, so onViewChanged re-binds views after any content change.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void saveSelectedImages()
    {
        // Runs on a BackgroundExecutor thread with zero delay under the task id "compressing".
        BackgroundExecutor.execute(new AlbumScanTask(this, "compressing", 0, ""));
    }

    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superFinish()
    {
        super.finish();
    }

    private void superReturnResult(ArrayList list)
    {
        super.returnResult(list);
    }

    private void superLogout2()
    {
        super.logout2();
    }

    private void superSaveSelectedImages()
    {
        super.saveSelectedImages();
    }
}
