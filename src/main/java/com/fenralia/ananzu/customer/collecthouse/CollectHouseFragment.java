/*
 * Wires CollectHouseListFragment to its layout and services and moves its work across threads. The
 * overridden UI methods post runnables to the main looper, and the load and cancel methods submit
 * BackgroundExecutor tasks. Those runnables and tasks call the super* methods, which run the
 * superclass logic without dispatching again. The services are assigned in onCreate before the
 * superclass onCreate runs. View fields are bound from rootView once onViewCreated fires the
 * view-changed notifier.
 */
package com.fenralia.ananzu.customer.collecthouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

/**
 * Binds views and services. UI updates are posted to the main looper, and loading and cancel work
 * is wrapped in tasks passed to BackgroundExecutor.execute.
 */
public final class CollectHouseFragment extends CollectHouseListFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewTrigger = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Loads and cancels reach showHouses, showEmpty, completeLoadMore and onCancelConfirmed off
     * the main thread, so these overrides post through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewTrigger the active notifier while fields are injected and the superclass runs,
        // so the listener registered in injectFields attaches to it; the previous notifier is
        // restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier contentView = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewTrigger);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(contentView);
    }

    @Override
    public View findViewById(int id) {
        // Searches only this fragment's own root view and returns null before onCreateView and
        // after onDestroyView.
        return this.rootView == null?null:this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority; fragment_collect_house is inflated only when
        // the superclass returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_collect_house, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call so findViewById stops returning views from the
        // destroyed hierarchy.
        this.rootView = null;
        super.onDestroyView();
    }

    /**
     * Runs while viewTrigger is the active notifier (see onCreate), so the registration here is
     * what makes onViewChanged fire from onViewCreated.
     */
    private void injectFields(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        this.helper = App_.initServices();
        this.dialog = MainThreadUiHelper.getInstance(this.getActivity());
        this.resourceHelper = AsyncAccountHelper.getInstance(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the superclass has handled the view and rootView is set,
        // so the lookups there can find the views.
        this.viewTrigger.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews source) {
        // The action button gets its click listener only if the lookup found it; the other fields
        // may be left null.
        this.tipText = ((TextView)source.findViewById(R.id.tipText));
        this.actionButton = ((Button)source.findViewById(R.id.actionButton));
        this.recyclerView = ((PullRecyclerView)source.findViewById(R.id.explosion_field_root_view));
        this.emptyLayout = ((RelativeLayout)source.findViewById(R.id.emptyLayout));
        if(this.actionButton != null) {
            this.actionButton.setOnClickListener(new OpenHomeClickListener(this));
        }

        this.attachActivity();
        // Runs last because setupRecyclerView dereferences recyclerView, which is bound just
        // above.
        this.initViews();
    }

    @Override
    public void completeLoadMore() {
        mainHandler.post(new CompleteLoadMoreRunnable(this));
    }

    @Override
    public void showEmpty() {
        mainHandler.post(new ShowEmptyRunnable(this));
    }

    @Override
    public void showHouses() {
        mainHandler.post(new ShowHousesRunnable(this));
    }

    @Override
    public void onCancelConfirmed(int position, View view) {
        // Reached through CancelCollectCallback; posting keeps the explosion animation on the main
        // thread whichever thread delivers the API result.
        mainHandler.post(new CancelCollectRunnable(this,position,view));
    }

    /**
     * Wrapped in a task. The task calls the superclass version, so the work is not re-submitted.
     * Loads and load-mores share the serial key, so they run one at a time.
     */
    @Override
    public void loadHouses() {
        org.androidannotations.api.BackgroundExecutor.execute(new LoadHousesTask(this, "", 0, "collectHouses"));
    }

    @Override
    public void loadMoreHouses() {
        // Uses the same "collectHouses" serial as loadHouses, so a page append and a full load run
        // one at a time.
        org.androidannotations.api.BackgroundExecutor.execute(new LoadMoreHousesTask(this, "", 0, "collectHouses"));
    }

    @Override
    public void cancelCollect(int position, View view) {
        // The API call runs inside a ViewActionTask; its result comes back to onCancelConfirmed
        // through CancelCollectCallback.
        org.androidannotations.api.BackgroundExecutor.execute(new ViewActionTask(this, "", 0, "", position, view));
    }

    // Superclass implementations, run by the posted runnables and background tasks.
    void superCompleteLoadMore() {
        super.completeLoadMore();
    }

    void superOnCancelConfirmed(int position, View view) {
        super.onCancelConfirmed(position, view);
    }

    void superShowEmpty() {
        super.showEmpty();
    }

    void superCancelCollect(int position, View view) {
        super.cancelCollect(position, view);
    }

    void superShowHouses() {
        super.showHouses();
    }

    void superLoadHouses() {
        super.loadHouses();
    }

    void superLoadMoreHouses() {
        super.loadMoreHouses();
    }
}
