/*
 * Ties the PublishedHouseFragment list to the fragment lifecycle and to threads. onCreate swaps in
 * this fragment's own OnViewChangedNotifier while init registers the fragment with it. When
 * onViewCreated later notifies, onViewChanged binds the recycler view and sets up the list.
 * Loading, loading more and deleting run on BackgroundExecutor threads. The show and empty-view
 * callbacks are posted through a main-looper Handler, so the base class touches views only on the
 * UI thread.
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
import com.fenralia.ananzu.entity.housemanager.PublishedHouseBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PublishedHouseListFragment extends PublishedHouseFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    /**
     * Holds the listener registered in init, and is notified once the view exists.
     */
    private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, and it is put back after
        // super.onCreate. Registration in init therefore lands only on this fragment's eventBus.
        OnViewChangedNotifier baseEventBus = OnViewChangedNotifier.replaceNotifier(eventBus);
        // init runs before super.onCreate, so helper, dialog and resourceHelper are set before the
        // base class's onCreate runs.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(baseEventBus);
    }

    @Override
    public View findViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups then return
        // null instead of reaching a stale view.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The published_house_list layout is inflated only when the base class returned no
            // view.
            rootView = inflater.inflate(R.layout.published_house_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so findViewById stops returning views from the destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        helper = App_.initServices();
        dialog = MainThreadUiHelper.getInstance(getActivity());
        resourceHelper = AsyncAccountHelper.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This calls onViewChanged, so view binding happens only after the base onViewCreated has
        // run.
        eventBus.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews view) {
        // The recycler view is bound before attachActivity and setupList run.
        recyclerView = (PullRecyclerView) view.findViewById(R.id.houses);
        attachActivity();
        setupList();
    }

    @Override
    public void showPublishedHouses(final PublishedHouseBean bean) {
        // Posting defers the base call to the UI thread, because this may be called from the
        // background load tasks below.
        handler.post(new Runnable() {
            @Override
            public void run() {
                PublishedHouseListFragment.super.showPublishedHouses(bean);
            }
        });
    }

    @Override
    public void appendPublishedHouses(final PublishedHouseBean bean) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PublishedHouseListFragment.super.appendPublishedHouses(bean);
            }
        });
    }

    @Override
    public void showEmptyView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PublishedHouseListFragment.super.showEmptyView();
            }
        });
    }

    @Override
    public void loadPublishedHouses() {
        // Runs the base load off the UI thread. The base class's results come back through the
        // posted show methods above.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PublishedHouseListFragment.super.loadPublishedHouses();
                } catch (Throwable e) {
                    // Any Throwable from the base call is handed to the default uncaught exception
                    // handler, so failures are not silently lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void loadMorePublishedHouses() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PublishedHouseListFragment.super.loadMorePublishedHouses();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void deleteHouse(final int position) {
        // HouseItemListener passes a house id here, and the base deleteHouse receives it unchanged
        // on a background thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PublishedHouseListFragment.super.deleteHouse(position);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
