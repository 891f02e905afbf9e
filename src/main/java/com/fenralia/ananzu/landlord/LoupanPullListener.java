/*
 * Routes pull gestures on a house list back to the map activity, loading houses for one captured
 * loupan into the same PullRecyclerView.
 */
package com.fenralia.ananzu.landlord;

import com.fenralia.ananzu.entity.LoupanBean;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

class LoupanPullListener implements PullRecyclerView.PullLoadMoreListener {
    final LandlordMapActivity owner;
    final PullRecyclerView pullView;
    final LoupanBean loupan;

    LoupanPullListener(LandlordMapActivity activity, PullRecyclerView view, LoupanBean bean) {
        owner = activity;
        pullView = view;
        loupan = bean;
    }

    @Override
    public void onRefresh() {
        // A refresh passes false and a load-more passes true; the ID is read from the bean at each
        // call.
        owner.loadCommunityHouses(pullView, loupan.getiLoupanID(), false);
    }

    @Override
    public void onLoadMore() {
        owner.loadCommunityHouses(pullView, loupan.getiLoupanID(), true);
    }
}
