/*
 * Pull listener for the draft list: a pull-down reloads page 1, and a pull-up fetches and appends
 * the next page.
 */
package com.fenralia.ananzu.landlord.published;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

class DraftBoxRefreshListener implements PullRecyclerView.PullLoadMoreListener {

    final DraftBoxFragment owner;

    DraftBoxRefreshListener(DraftBoxFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.page = 1;
        owner.loadDraftBoxHouses();
    }

    @Override
    public void onLoadMore() {
        // Incremented first, so the first load-more after a refresh asks for page 2.
        owner.page++;
        owner.loadMoreDraftBoxHouses();
    }

}
