/*
 * Concrete renting-list fragment that connects CustomerRentingFragment to its views and to
 * threads. onCreate registers this fragment on its own OnViewChangedNotifier, so onViewCreated
 * later triggers onViewChanged. That method binds the empty-state views and the recycler, then
 * calls attachActivity and initView. List loading, paging and the contract actions are each
 * wrapped in a BackgroundExecutor task, while load results and the empty state are posted to a
 * main-looper Handler. Every task or runnable calls back into a super* method, which runs the
 * inherited implementation rather than the override, so the work is not queued again.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingBean;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomerRentingFragment2 extends CustomerRentingFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    /**
     * Dispatcher owned by this fragment; onViewCreated notifies it so the listener registered
     * during onCreate fires once views exist.
     */
    private final OnViewChangedNotifier lifecycleDispatcher;
    private Handler mainHandler;

    public CustomerRentingFragment2() {
        lifecycleDispatcher = new OnViewChangedNotifier();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The notifier is swapped in first so that registerOnViewChangedListener in
        // initDependencies attaches to it. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleDispatcher);
        initDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which the null checks in
        // onViewChanged rely on.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // If the superclass returns null, fragment_renting is inflated without attaching it; the
        // container only supplies layout params.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_renting, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass tears down, so findViewById stops returning views from the
        // destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.helper = App_.initServices();
        this.dialog = MainThreadUiHelper.getInstance(this.getActivity());
        this.resourceHelper = AsyncAccountHelper.getInstance(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow super.onViewCreated; it triggers onViewChanged with this fragment as the
        // view source.
        this.lifecycleDispatcher.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.emptyButton = (Button) hasViews.findViewById(R.id.bt_empty);
        this.emptyLayout = (RelativeLayout) hasViews.findViewById(R.id.rl_empty);
        this.recyclerView = (PullRecyclerView) hasViews.findViewById(R.id.rv_pullrecycler);
        // The retry button is optional in the layout; without it no listener is attached, but
        // setup still continues.
        if (null != this.emptyButton) {
            this.emptyButton.setOnClickListener(new RetryClickListener(this));
        }

        this.attachActivity();
        this.initView();
    }

    @Override
    public void onMoreLoaded(final CustomerRentingBean bean) {
        // Posting defers the inherited handling to the main looper, whatever thread calls this;
        // the runnable replays it through superOnMoreLoaded.
        this.mainHandler.post(new RentingUpdateRunnable(this, bean));
    }

    @Override
    public void onListLoaded(final CustomerRentingBean bean) {
        this.mainHandler.post(new RentingDetailRunnable(this, bean));
    }

    @Override
    public void showEmpty() {
        this.mainHandler.post(new ReloadRunnable(this));
    }

    @Override
    public void confirmContract(final CustomerRentingListBean bean) {
        // Queued with delay 0. The task calls superConfirmContract, so the inherited code runs on
        // the executor thread instead of this override running again.
        BackgroundExecutor.execute(new ListBeanUpdateTask(this, "", 0, "", bean));
    }

    @Override
    public void loadList() {
        // Same pattern for list loading and for each contract action below: one task per call,
        // each reaching the matching super* method.
        BackgroundExecutor.execute(new ListLoadTask(this, "", 0, ""));
    }

    @Override
    public void deleteContract2(final CustomerRentingListBean bean) {
        BackgroundExecutor.execute(new ListBeanRefreshTask(this, "", 0, "", bean));
    }

    @Override
    public void loadMore() {
        BackgroundExecutor.execute(new ListLoadMoreTask(this, "", 0, ""));
    }

    @Override
    public void payContract(final CustomerRentingListBean bean) {
        BackgroundExecutor.execute(new ListBeanChangeTask(this, "", 0, "", bean));
    }

    @Override
    public void cancelContract(final CustomerRentingListBean bean) {
        BackgroundExecutor.execute(new ListBeanDeleteTask(this, "", 0, "", bean));
    }

    // Run the original implementations from the posted runnables and background tasks
    void superShowEmpty() {
        // Reached from ReloadRunnable on the main looper.
        super.showEmpty();
    }

    void superOnMoreLoaded(CustomerRentingBean bean) {
        super.onMoreLoaded(bean);
    }

    void superConfirmContract(CustomerRentingListBean bean) {
        // Reached from ListBeanUpdateTask on an executor thread.
        super.confirmContract(bean);
    }

    void superLoadList() {
        super.loadList();
    }

    void superOnListLoaded(CustomerRentingBean bean) {
        super.onListLoaded(bean);
    }

    void superDeleteContract2(CustomerRentingListBean bean) {
        // Reached from ListBeanRefreshTask.
        super.deleteContract2(bean);
    }

    void superLoadMore() {
        super.loadMore();
    }

    void superPayContract(CustomerRentingListBean bean) {
        // Reached from ListBeanChangeTask.
        super.payContract(bean);
    }

    void superCancelContract(CustomerRentingListBean bean) {
        // Reached from ListBeanDeleteTask.
        super.cancelContract(bean);
    }
}
