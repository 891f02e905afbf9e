/*
 * Paged list of houses that share one property id: loadHouses makes a blocking call for pageIndex,
 * and updateList either replaces the adapter contents (page 1) or appends to them.
 * HouseLoadMoreListener sets pageIndex before each load, and a tap on the empty view reloads the
 * current page. The header shows the first house's property name and the server's total count.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.HouseCardAdapter;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.entity.RecommendHouseEntity;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HouseListActivity extends BaseActivity
        implements PullRecyclerView.ListScrollListener
        , PullRecyclerView.OnNodataClickListener {

    private HouseCardAdapter houseAdapter;
    private int totalCount;
    /**
     * Holds only the most recent page; the adapter's own list keeps the pages gathered so far.
     */
    private List<HouseInfoBean> houses = new ArrayList<>();
    private ImageLoader imageLoader;


    int loupanId;
    TextView titleText;
    TextView countText;
    PullRecyclerView houseListView;
    /**
     * One-based page number; load-more raises it and refresh sets it back to 1.
     */
    int pageIndex = 1;

    @Override
    protected String getPageTitle() {
        return null;
    }

    public static void start(BaseActivity activity, int loupanId) {
        Intent intent = new Intent(activity, HouseListActivity_.class);
        intent.putExtra("loupanId", loupanId);
        activity.startIntent(activity, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void isSpecialTop() {
        toolbar.setTitle(getResources().getString(R.string.house_list));
        imageLoader = ImageLoader.getInstance(this);
        houseListView.setLinearLayout();
        houseListView.setListScrollListener(this);
        houseListView.setOnNodataClickListener(this);
        houseListView.setPullLoadMoreListener(new HouseLoadMoreListener(this));
        houseListView.setRefreshing(true);
        houseAdapter = new HouseCardAdapter(this, houses, imageLoader);
        houseAdapter.setOnHouseClickListener(new HouseItemClickListener(this));
        houseListView.setAdapter(houseAdapter);
        loadHouses();
    }

    /**
     * Blocks while the server call runs. A null result or null list shows the empty view and
     * leaves the adapter as it was, and the load-more spinner is stopped on both paths.
     */
    void loadHouses() {
        RecommendHouseEntity recommendHouseEntity = AnanzuApi.getInstance()
                .getSameHouseList(pageIndex, loupanId);
        if (recommendHouseEntity != null && recommendHouseEntity.getaList() != null) {
            houses = recommendHouseEntity.getaList();
            totalCount = recommendHouseEntity.getiTotal();
            updateList();
        } else {
            showEmptyView();
        }
        finishLoad();
    }

    @Override
    public void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    void showEmptyView() {
        houseListView.showEmptyView();
    }

    void finishLoad() {
        houseListView.setPullLoadMoreCompleted();
    }

    void updateList() {
        // Total 25 sets the count text to "25套"; an empty page leaves the header unchanged.
        if (houses.size() > 0) {
            titleText.setText(houses.get(0).getsLoupanName());
            countText.setText(String.valueOf(totalCount) + "套");
        }
        // Page 1 clears the adapter before appending, so a refresh replaces the list; page 2 with
        // 10 houses turns 10 shown into 20.
        if (pageIndex <= 1) {
            resetPaging();
        }
        houseAdapter.getHouses().addAll(houses);
        houseAdapter.notifyDataSetChanged();
        houseListView.setPullLoadMoreCompleted();
    }

    private void resetPaging() {
        houseAdapter.getHouses().clear();
        pageIndex = 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onNodataClick(View v) {
        loadHouses();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
