/*
 * Shows the user's draft houses in a paged pull-to-refresh list and broadcasts how many there are.
 * setupList wires the adapter and listeners, then loads page 1. Each fetch calls AnanzuApi and
 * passes the result to showDraftBoxHouses, which replaces items, or to appendDraftBoxHouses, which
 * extends them. items is shared with the adapter, so each change ends with adapter.refresh. The
 * injected subclass moves fetches off the main thread and moves display back onto it.
 */
package com.fenralia.ananzu.landlord.published;

import android.content.Intent;

import com.fenralia.ananzu.base.BaseApplication;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseBean;
import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseListBean;
import com.fenralia.ananzu.landlord.houselist.DraftBoxAdapter;
import com.fenralia.ananzu.listener.BaseListListener;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;

public class DraftBoxFragment extends BaseFragment {

    PullRecyclerView recyclerView;
    DraftBoxAdapter adapter;
    ArrayList<DraftBoxHouseListBean> items;

    /**
     * Page numbers start at 1; a refresh resets the page to 1 and load-more increments it before
     * fetching.
     */
    int page = 1;

    private int pageSize = 10;

    /**
     * Draft count reported by the server, lowered locally on each delete and broadcast to
     * receivers.
     */
    int total = 0;

    /**
     * Guards attaching the adapter to the list so that it happens only on the first non-empty
     * page.
     */
    private boolean firstLoad = true;

    BaseListListener itemListener = new DraftBoxLongClickListener(this);

    void setupList() {
        recyclerView.setLinearLayout();
        items = new ArrayList<>();
        firstLoad = true;
        adapter = new DraftBoxAdapter(getActivity(), items);
        adapter.setListener(itemListener);
        recyclerView.setPullLoadMoreListener(new DraftBoxRefreshListener(this));
        adapter.setItemListener(new DraftBoxItemClickListener(this));

        recyclerView.setRefreshing(true);
        loadDraftBoxHouses();
    }

    void loadDraftBoxHouses() {
        // helper is fetched from the application context if it is still null. Without user info
        // the token stays an empty string.
        if (helper == null && getActivity().getApplicationContext() != null)
            helper = (BaseApplication) getActivity().getApplicationContext();
        if (helper != null) {
            String token = "";
            if (helper.getUserInfo() != null)
                token = helper.getUserInfo().getsToken();
            showDraftBoxHouses(AnanzuApi.getInstance().getDraftBoxHouse(page, pageSize, token));
        }
    }

    void loadMoreDraftBoxHouses() {
        if (helper == null)
            helper = (BaseApplication) getActivity().getApplicationContext();
        String token = "";
        if (helper.getUserInfo() != null)
            token = helper.getUserInfo().getsToken();
        appendDraftBoxHouses(AnanzuApi.getInstance().getDraftBoxHouse(page, pageSize, token));
    }

    void deleteHouse(int houseId) {
        if (helper == null)
            helper = (BaseApplication) getActivity().getApplicationContext();
        String token = "";
        if (helper.getUserInfo() != null)
            token = helper.getUserInfo().getsToken();
        BaseEntity result = AnanzuApi.getInstance().dealHouse(token, houseId, 5);
        // On success the list reloads from page 1, so the server's data replaces the local edits.
        if (result != null && result.isOk()) {
            page = 1;
            loadDraftBoxHouses();
        }
    }

    void showDraftBoxHouses(DraftBoxHouseBean houseBean) {
        // A missing or empty list counts as having no drafts: items is cleared, the empty view is
        // shown and zero is broadcast.
        if (houseBean != null && houseBean.getaList() != null && houseBean.getaList().size() > 0) {
            total = houseBean.getiTotal();
            broadcastDraftCount(total);
            if (items != null) {
                items.clear();
                items.addAll(houseBean.getaList());
            }

            if (firstLoad) {
                firstLoad = false;
                recyclerView.setAdapter(adapter);
            }
        } else {
            if (items != null)
                items.clear();
            showEmptyView();
            broadcastDraftCount(0);
        }
        // Runs in both branches so the adapter and the pull indicator always settle.
        adapter.refresh();
        recyclerView.setPullLoadMoreCompleted();
    }

    void showEmptyView() {
        recyclerView.showEmptyView();
    }

    void appendDraftBoxHouses(DraftBoxHouseBean houseBean) {
        if (items != null && houseBean != null && houseBean.getaList() != null)
            items.addAll(houseBean.getaList());
        adapter.refresh();
        recyclerView.setPullLoadMoreCompleted();
    }

    void broadcastDraftCount(int total) {
        Intent intent = new Intent();
        // Receivers listen for this action and read the count from the NUM extra.
        intent.setAction("UPDATENUM_DRAFTBOX");
        intent.putExtra("NUM", total);
        if (getActivity() != null)
            getActivity().sendBroadcast(intent);
    }

    public void refresh() {
        if (isHidden()) {
        }
        page = 1;
        loadDraftBoxHouses();
    }
}
