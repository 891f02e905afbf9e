/*
 * Pull listener for the published list: a pull-down reloads page 1, and a pull-up advances the
 * page and appends its rows.
 */
package com.fenralia.ananzu.landlord.published;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

class PublishedHouseRefreshListener implements PullRecyclerView.PullLoadMoreListener {

    final PublishedHouseFragment owner;

    PublishedHouseRefreshListener(PublishedHouseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.page = 1;
        owner.loadPublishedHouses();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the fetch, so the request asks for the next page.
        owner.page++;
        owner.loadMorePublishedHouses();
    }

}
