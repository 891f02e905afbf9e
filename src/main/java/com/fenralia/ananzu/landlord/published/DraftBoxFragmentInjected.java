/*
 * Subclass that supplies the draft list's views and helpers and decides which thread each step
 * runs on. onCreate injects helper, dialog and resourceHelper while its own view-change notifier
 * is swapped in. onViewCreated then fires onViewChanged, which finds the list view and calls
 * setupList. Load, load-more and delete calls are wrapped as BackgroundExecutor tasks, and show,
 * empty and append calls become runnables posted to a main-looper Handler. Both kinds call back
 * into the super* methods, which run the base-class code.
 */
package com.fenralia.ananzu.landlord.published;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

public final class DraftBoxFragmentInjected extends DraftBoxFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted display runnables run on the UI thread whichever thread
     * posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While lifecycleHelper is swapped in, the registration made in injectFields goes to this
        // fragment's notifier; the previous notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate so the injected fields are set before the base lifecycle
        // continues.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, because rootView is
        // cleared there.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the base class is kept; otherwise the draft-box layout is inflated.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_draft_box, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;

        super.onDestroyView();
    }

    private void injectFields(Bundle savedInstanceState) {
        // Registers this fragment so the notifier calls onViewChanged once the view exists.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        this.helper = App_.initServices();
        this.dialog = MainThreadUiHelper.getInstance(getActivity());
        this.resourceHelper = AsyncAccountHelper.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        this.recyclerView = (PullRecyclerView) view.findViewById(R.id.list_draft_box);
        // The list view must be found before setupList runs, because setupList configures it and
        // starts the first load.
        this.attachActivity();
        this.setupList();
    }

    @Override
    public void showDraftBoxHouses(DraftBoxHouseBean houseBean){
        // The fetched data may arrive on a background thread, so the base display runs through the
        // main-thread handler.
        handler.post(new ShowDraftBoxRunnable(this, houseBean));
    }

    @Override
    public void showEmptyView(){
        handler.post(new ShowEmptyRunnable(this));
    }

    @Override
    public void appendDraftBoxHouses(DraftBoxHouseBean houseBean){
        handler.post(new AppendDraftBoxRunnable(this, houseBean));
    }

    @Override
    public void loadDraftBoxHouses() {
        // The base load calls the API directly, so it is run off the main thread.
        org.androidannotations.api.BackgroundExecutor.execute(new LoadDraftBoxTask(this, "", 0, ""));
    }

    @Override
    public void deleteHouse(int houseId) {
        // The house ID travels in the task's index field.
        org.androidannotations.api.BackgroundExecutor.execute(new DeleteDraftBoxTask(this, "", 0, "", houseId));
    }

    @Override
    public void loadMoreDraftBoxHouses() {
        org.androidannotations.api.BackgroundExecutor.execute(new LoadMoreDraftBoxTask(this, "", 0, ""));
    }

    // Base-class implementations, run by the posted runnables and the background tasks.
    void superShowEmptyView() {
        super.showEmptyView();
    }

    void superDeleteHouse(int houseId) {
        super.deleteHouse(houseId);
    }

    void superShowDraftBoxHouses(DraftBoxHouseBean houseBean) {
        super.showDraftBoxHouses(houseBean);
    }

    void superLoadDraftBoxHouses() {
        super.loadDraftBoxHouses();
    }

    void superAppendDraftBoxHouses(DraftBoxHouseBean houseBean) {
        super.appendDraftBoxHouses(houseBean);
    }

    void superLoadMoreDraftBoxHouses() {
        super.loadMoreDraftBoxHouses();
    }
}
