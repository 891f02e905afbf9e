/*
 * Shows the user's published houses in a paged pull-to-refresh list and broadcasts how many there
 * are. setupList builds the adapter and listeners, then loads page 1. loadPublishedHouses replaces
 * items through showPublishedHouses, and loadMorePublishedHouses extends them through
 * appendPublishedHouses. items is shared with the adapter, so each change ends with
 * adapter.refresh. Tapping the no-data view retries the load.
 */
package com.fenralia.ananzu.landlord.published;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenralia.ananzu.base.BaseApplication;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.housemanager.PublishedHouseBean;
import com.fenralia.ananzu.entity.housemanager.PublishedHouseListBean;
import com.fenralia.ananzu.landlord.houselist.PublishedHouseAdapter;
import com.fenralia.ananzu.listener.BaseListListener;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;

public class PublishedHouseFragment extends BaseFragment implements PullRecyclerView.OnNodataClickListener{

    PullRecyclerView recyclerView;
    PublishedHouseAdapter adapter;
    ArrayList<PublishedHouseListBean> items;

    /**
     * Page numbers start at 1; the page is reset to 1 on refresh and on delete, and incremented
     * before each load-more.
     */
    int page = 1;
    private int pageSize = 10;
    int total = 0;
    /**
     * Stays true until the first non-empty page arrives, which is when the adapter is attached to
     * the list.
     */
    private boolean firstLoad = true;

    /**
     * A tap opens the house detail; a long press offers deletion unless the house is signed.
     */
    BaseListListener itemListener = new HouseItemListener(this);

    void setupList() {
        items = new ArrayList<>();
        firstLoad = true;
        recyclerView.setLinearLayout();
        setupAdapter();
        recyclerView.setRefreshing(true);
        loadPublishedHouses();
    }

    private void setupAdapter() {
        recyclerView.setOnNodataClickListener(this);
        adapter = new PublishedHouseAdapter(getActivity(), items);
        adapter.setListener(itemListener);
        adapter.setItemListener(new PublishedHouseItemListener(this));
        recyclerView.setPullLoadMoreListener(new PublishedHouseRefreshListener(this));
    }

    void loadPublishedHouses() {
        // Without helper or user info nothing is fetched or displayed.
        if (helper != null && helper.getUserInfo() != null) {
            String token = helper.getUserInfo().getsToken();
            PublishedHouseBean houseBean = AnanzuApi.getInstance().getPublishedHouse(page, pageSize, token);
            showPublishedHouses(houseBean);
        }
    }

    void loadMorePublishedHouses() {
        Context activity = getActivity();
        if (activity == null)
            return;
        // Reads the user info through the application context instead of through helper.
        String token = ((BaseApplication) activity.getApplicationContext()).getUserInfo().getsToken();
        PublishedHouseBean houseBean = AnanzuApi.getInstance().getPublishedHouse(page, pageSize, token);
        appendPublishedHouses(houseBean);
    }

    void deleteHouse(int houseId) {
        String token = "";
        if (helper.getUserInfo() != null)
            token = helper.getUserInfo().getsToken();
        BaseEntity result = AnanzuApi.getInstance().dealHouse(token, houseId, 5);
        // On success the list reloads from page 1, so the server's data replaces the local data.
        if (result != null && result.isOk()) {
            page = 1;
            loadPublishedHouses();
        }
    }

    void appendPublishedHouses(PublishedHouseBean houseBean) {
        if (houseBean != null) {
            // Each new item is added to the end of items, after the pages already shown.
            for (PublishedHouseListBean item : houseBean.getaList())
                items.add(item);
        }
        adapter.refresh();
        recyclerView.setPullLoadMoreCompleted();
    }

    void showPublishedHouses(PublishedHouseBean houseBean) {
        // Fills the list only while the fragment is attached and the page is non-empty. Otherwise
        // the empty view shows and zero is broadcast, and items is left as it was.
        if (isAdded() && houseBean != null && houseBean.getaList() != null
                && houseBean.getaList().size() > 0) {
            if (firstLoad) {
                firstLoad = false;
                // Attached only once; later loads reuse the same adapter and its shared items
                // list.
                recyclerView.setAdapter(adapter);
            }
            if (items != null)
                items.clear();
            for (PublishedHouseListBean item : houseBean.getaList())
                items.add(item);
            total = houseBean.getiTotal();

            broadcastPublishedCount(total);
            adapter.refresh();
        } else {
            showEmptyView();
            broadcastPublishedCount(0);
        }
        // Runs in both branches so the pull indicator always stops.
        recyclerView.setPullLoadMoreCompleted();
    }

    void showEmptyView() {
        recyclerView.showEmptyView();
    }

    void broadcastPublishedCount(int total) {
        Intent intent = new Intent();
        // Receivers read the count from the NUM extra sent with this action.
        intent.setAction("UPDATENUM_PUBLISHED");
        intent.putExtra("NUM", total);
        if (getActivity() != null)
            getActivity().sendBroadcast(intent);
    }

    @Override
    public void onNodataClick(View view) {
        // Retries with whatever page value is current.
        loadPublishedHouses();
    }

    public void refresh() {
        if (!isHidden()) {
        }
        page = 1;
        loadPublishedHouses();
    }
}
