/*
 * Pull handlers for HouseListActivity: refresh reloads page 1, which clears the list, and
 * load-more requests the next page, which is appended.
 */
package com.fenralia.ananzu.activity;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

/**
 * HouseListActivity设置刷新监听类
 */
class HouseLoadMoreListener implements PullRecyclerView.PullLoadMoreListener {

    final HouseListActivity activity;

    HouseLoadMoreListener(HouseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadHouses();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before loading, so the loaded page replaces nothing and is appended.
        activity.pageIndex = activity.pageIndex + 1;
        activity.loadHouses();
    }
}
