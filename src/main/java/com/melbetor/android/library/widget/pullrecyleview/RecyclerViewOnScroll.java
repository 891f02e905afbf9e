/*
 * Scroll listener that drives PullRecyclerView's pull-to-refresh and load-more. On each scroll it
 * adds dy to a running total and finds the first and last visible positions for the current layout
 * manager. It allows the refresh pull only while the first item is visible, and starts a load when
 * the last item is showing and the scroll moved forward. It reads and sets the flags through
 * PullRecyclerView's getters and setters, then passes the first position, the total and dy to an
 * optional ListScrollListener.
 */
package com.melbetor.android.library.widget.pullrecyleview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {

    PullRecyclerView mPullRecyclerView;
    /**
     * Sum of every dy this instance has seen since it was added; never reset here.
     */
    int mScrollY;
    boolean isIdle;
    PullRecyclerView.ListScrollListener mScrollListener;

    public RecyclerViewOnScroll(PullRecyclerView mPullRecyclerView) {
        this.mPullRecyclerView = mPullRecyclerView;
    }

    public RecyclerViewOnScroll(PullRecyclerView mPullRecyclerView,
                                PullRecyclerView.ListScrollListener mScrollListener) {
        this.mPullRecyclerView = mPullRecyclerView;
        this.mScrollListener = mScrollListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mScrollY += dy;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = 0, firstVisibleItemPosition = 0;
        // These finders return adapter positions, or RecyclerView.NO_POSITION (-1) when nothing is
        // visible.
        if ((layoutManager instanceof LinearLayoutManager)) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            lastVisibleItemPosition = linearManager.findLastVisibleItemPosition();
            firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
        } else if ((layoutManager instanceof GridLayoutManager)) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            lastVisibleItemPosition = gridManager.findLastVisibleItemPosition();
            firstVisibleItemPosition = gridManager.findFirstVisibleItemPosition();
        } else if ((layoutManager instanceof StaggeredGridLayoutManager)) {
            StaggeredGridLayoutManager staggeredSpanCount = (StaggeredGridLayoutManager) layoutManager;
            // Staggered grids report one position per span; the array is sized to the span count
            // and reused, filled first with last positions and then overwritten with first
            // positions.
            int[] firstPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            staggeredSpanCount.findLastVisibleItemPositions(firstPositions);
            // The furthest span counts: last positions [9, 10] give 10.
            lastVisibleItemPosition = findMax(firstPositions);
            firstPositions = staggeredSpanCount
                    .findFirstVisibleItemPositions(firstPositions);
            // Span 0's first position is used; [0, 1] gives 0.
            firstVisibleItemPosition = firstPositions[0];
        }

        if (0 == firstVisibleItemPosition) {// 只有列表在顶部时才允许下拉刷新

            // While a load is running, pull-to-refresh stays off even at the top.
            if (!mPullRecyclerView.isLoadMore()) {
                mPullRecyclerView.setPullRefreshEnable(true);
            }
        } else {
            mPullRecyclerView.setPullRefreshEnable(false);
        }

        // 加载更多判断
        if (!mPullRecyclerView.isRefresh() && mPullRecyclerView.isHasMore()
                && (lastVisibleItemPosition >= totalItemCount - 1)
                && !mPullRecyclerView.isLoadMore()) {
            // Only a forward scroll triggers a load: with 20 items, last position 19 meets 19 >=
            // 19, but a scroll back (dy < 0) doesn't trigger one. The flag is set before loadMore,
            // so later scroll events and any second listener skip until setPullLoadMoreCompleted
            // clears it.
            if ((dx > 0) || (dy > 0)) {
                mPullRecyclerView.setIsLoadMore(true);
                mPullRecyclerView.loadMore();
            }
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(firstVisibleItemPosition, mScrollY, dy);
        }
    }

    private int findMax(int[] lastPositions) {
        // Reads index 0, so it needs at least one element; one per span is filled above.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        isIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
        if (isIdle) {
        }
    }

}
