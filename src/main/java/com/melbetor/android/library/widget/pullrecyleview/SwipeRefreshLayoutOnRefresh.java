/*
 * Connects the swipe layout's refresh callback to PullRecyclerView, checking and setting its
 * refresh flag before asking it to refresh.
 */
package com.melbetor.android.library.widget.pullrecyleview;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull on the list's swipe layout starts a refresh unless one is already running.
 */
class SwipeRefreshLayoutOnRefresh implements SwipeRefreshLayout.OnRefreshListener {

    final PullRecyclerView mPullRecyclerView;

    SwipeRefreshLayoutOnRefresh(PullRecyclerView pullRecyclerView) {
        mPullRecyclerView = pullRecyclerView;
    }

    @Override
    public void onRefresh() {
        // The flag is set before refresh() so a further pull during the refresh is ignored until
        // something resets the flag.
        if (!mPullRecyclerView.isRefresh()) {
            mPullRecyclerView.setIsRefresh(true);
            mPullRecyclerView.refresh();
        }
    }
}
