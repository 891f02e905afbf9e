/*
 * Pull-to-refresh and load-more callbacks for the saved-house list; each one changes the
 * fragment's shared currentPage before it starts a load.
 */
package com.fenralia.ananzu.customer.collecthouse;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

class LoadMoreListener implements PullRecyclerView.PullLoadMoreListener {
    private final CollectHouseListFragment fragment;

    LoadMoreListener(CollectHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.currentPage = 1;
        this.fragment.loadHouses();
    }

    @Override
    public void onLoadMore() {
        // Stops at the last page. With totalCount 25, pages 1 to 3 load; on page 3, 3*10=30 >= 25,
        // so paging ends without a request. This check reads totalCount from the last successful
        // load.
        if (this.fragment.currentPage * 10 >= this.fragment.totalCount) {
            this.fragment.recyclerView.setPullLoadMoreCompleted();
            return;
        }
        ++this.fragment.currentPage;
        this.fragment.loadMoreHouses();
    }
}
