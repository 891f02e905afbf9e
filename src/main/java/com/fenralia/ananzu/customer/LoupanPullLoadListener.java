/*
 * Connects the pull gestures of one community list to the finder screen's loader, always using the
 * same list and community ID.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.LoupanBean;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

class LoupanPullLoadListener implements PullRecyclerView.PullLoadMoreListener {
	
	private final HouseFinderActivity owner;
	private final PullRecyclerView listView;
	private final LoupanBean loupan;
	
	LoupanPullLoadListener(final HouseFinderActivity activity, final PullRecyclerView listView, final LoupanBean loupan) {
		this.owner = activity;
		this.listView = listView;
		this.loupan = loupan;
	}

	@Override
	public void onRefresh() {
		// Refresh and load-more differ only in the final flag, false here and true below.
		owner.loadCommunityList(listView, loupan.getiLoupanID(), false);
	}

	@Override
	public void onLoadMore() {
		owner.loadCommunityList(listView, loupan.getiLoupanID(), true);
	}
	
}
