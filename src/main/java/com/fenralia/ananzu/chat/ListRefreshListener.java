/*
 * Pull-to-refresh and load-more callbacks for the renting list, driven by the fragment's
 * pageIndex.
 */
package com.fenralia.ananzu.chat;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

class ListRefreshListener implements PullRecyclerView.PullLoadMoreListener {
    final CustomerRentingFragment fragment;

    ListRefreshListener(CustomerRentingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 before reloading.
        fragment.pageIndex = 1;
        fragment.loadList();
    }

    @Override
    public void onLoadMore() {
        // The increment happens before loadMore, so after page 1 loadMore runs with page 2.
        fragment.pageIndex++;
        fragment.loadMore();
    }
}
