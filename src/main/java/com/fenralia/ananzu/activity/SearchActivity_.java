/*
 * Wraps SearchActivity to bind its search screen after the layout is set and to route its calls
 * between threads. onCreate installs binder as the current notifier while initData fills the
 * service fields. It then runs the superclass onCreate, restores the old notifier and sets the
 * layout, which makes binder call onViewChanged to find the toolbar, empty-text view, result list,
 * search field and cancel text and to wire the cancel listener. search and loadHotWords queue
 * named tasks on BackgroundExecutor. showResults runs inline on the main thread and is posted
 * there from other threads. finish and logout2 post to a main-looper handler, and resetExitFlag
 * posts with a 3000 ms delay.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.IconEditText;

import java.util.ArrayList;

public final class SearchActivity_
    extends SearchActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Main-looper handler shared by every posting method, so their tasks run on the UI thread in
     * the order they were queued, with delays applied.
     */
    private Handler mainHandler;

    public SearchActivity_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted tasks run the superclass implementations.
    static void callSuperResetExitFlag(SearchActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void callSuperFinish(SearchActivity_ activity) {
        activity.superFinish();
    }

    static void callSuperShowResults(SearchActivity_ activity, ArrayList<LoupanBean> mapList) {
        activity.superShowResults(mapList);
    }

    static void callSuperLogout2(SearchActivity_ activity) {
        activity.superLogout2();
    }

    static void callSuperSearch(SearchActivity_ activity) {
        activity.superSearch();
    }

    static void callSuperLoadHotWords(SearchActivity_ activity) {
        activity.superLoadHotWords();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData registers this activity with the installed notifier, so it must run after
        // binder is swapped in and before the old notifier is restored.
        org.androidannotations.api.view.OnViewChangedNotifier previousHolder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        initData(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHolder);
        setContentView(R.layout.activity_search);
    }

    private void initData(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // These are assigned before super.onCreate, so they are already set when the superclass
        // onCreate runs.
        sensorManager = ((SensorManager) getSystemService("sensor"));
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout change makes binder call onViewChanged again, reassigning every view field.
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, a first, non-repeated back press also calls onBackPressed; on
        // later levels only the superclass handles it.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = (Toolbar)finder.findViewById(R.id.toolbar);
        emptyView = (TextView)finder.findViewById(R.id.search_section_textview);
        resultList = (ListView)finder.findViewById(R.id.search_listview);
        searchInput = (IconEditText)finder.findViewById(R.id.search_page_edittext);
        cancelView = (TextView)finder.findViewById(R.id.search_page_search_tv);
        // A null lookup means the layout has no such id, so the listener is only set when the view
        // exists.
        if(cancelView != null)
            cancelView.setOnClickListener(new SearchClickListener(this));
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void resetExitFlag() {
        // The runnable is held back 3000 ms before it runs.
        mainHandler.postDelayed(new SearchTaskRunnable1(this), 3000L);
    }

    @Override
    public void finish() {
        // Ending the activity is deferred to a runnable on the main queue instead of happening
        // inside this call.
        mainHandler.post(new SearchTaskRunnable2(this));
    }

    @Override
    public void logout2() {
        mainHandler.post(new SearchTaskRunnable3(this));
    }

    @Override
    public void showResults(ArrayList<LoupanBean> mapList) {
        // Example: called on the UI thread, the superclass runs at once before this returns.
        // Called from a worker thread, mapList is handed to a posted runnable and shown on a later
        // loop pass.
        if(Thread.currentThread() == Looper.getMainLooper().getThread())
            super.showResults(mapList);
        else
            mainHandler.post(new SearchResultsRunnable(this, mapList));
    }

    @Override
    public void search() {
        // The superclass body is not called here. A new task with its own string name is handed to
        // BackgroundExecutor.execute and this returns at once.
        org.androidannotations.api.BackgroundExecutor.execute(new SearchTaskThread1(this, "loadSearchByKeyword", 0, ""));
    }

    @Override
    public void loadHotWords() {
        // Returns at once like search; the hot-word load is queued under its own name string,
        // separate from the search task's.
        org.androidannotations.api.BackgroundExecutor.execute(new SearchTaskThread2(this, "loadHotwordData", 0, ""));
    }

    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superFinish() {
        super.finish();
    }

    private void superShowResults(ArrayList<LoupanBean> mapList) {
        super.showResults(mapList);
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superSearch() {
        super.search();
    }

    private void superLoadHotWords() {
        super.loadHotWords();
    }
}
