/*
 * Wraps a RecyclerView in an inflated layout together with a pull-to-refresh container, an
 * empty-state view and a load-more footer. RecyclerViewOnScroll watches the scrolling, reads
 * hasMore, isRefresh and isLoadMore through the getters here, sets isLoadMore and calls loadMore.
 * loadMore shows the footer and asks PullLoadMoreListener for the next page. The caller ends a
 * refresh or a load with setPullLoadMoreCompleted, and the empty view is recomputed whenever the
 * adapter reports onChanged. The only layout managers set here come from the three set*Layout
 * methods.
 */
package com.melbetor.android.library.widget.pullrecyleview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.UIUtil;

public class PullRecyclerView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private LinearLayout mFooterView;
    private RecyclerView.Adapter mAdapter;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout mNodataLayout;
    Context mContext;
    private PullLoadMoreListener mPullLoadMoreListener;
    private ListScrollListener mListScrollListener;
    /**
     * The caller clears this when there are no more pages; while it is false, neither the scroll
     * listener nor loadMore starts a load.
     */
    private boolean hasMore = true;
    /**
     * Changed only through setIsRefresh and setPullLoadMoreCompleted; while it is true, the scroll
     * listener won't start a load.
     */
    private boolean isRefresh = false;
    /**
     * The scroll listener sets this just before calling loadMore, and setPullLoadMoreCompleted
     * clears it; while it is true, no second load starts and pull-to-refresh stays off even at the
     * top.
     */
    private boolean isLoadMore = false;
    /**
     * When false, loadMore neither shows the footer nor calls the listener.
     */
    private boolean isLoadmoreEnable = true;
    private OnNodataClickListener listener;

    public PullRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * With a non-null listener, the empty view's text switches to the retry message, and a tap
     * hides the view, shows the spinner and calls the listener. The click handler keeps the
     * listener passed here, so a later null call stores null but leaves that handler in place.
     */
    public void setOnNodataClickListener(final OnNodataClickListener listener) {
        this.listener = listener;
        if (listener != null) {
            ((TextView) mNodataLayout.getChildAt(1)).setText(mContext.getString(R.string.list_nodata_error_click));
            mNodataLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    mNodataLayout.setVisibility(View.GONE);
                    setRefreshing(true);
                    listener.onNodataClick(v);
                }
            });
        }
    }

    public void setEmptyViewVisible(int v) {
        mNodataLayout.setVisibility(v);
    }

    public void showEmptyView() {
        if ((mAdapter == null) || (mAdapter.getItemCount() <= 0)) {
            // Ends any refresh or load first, so the spinner and footer don't stay up over the
            // empty view.
            setPullLoadMoreCompleted();
            mNodataLayout.setVisibility(VISIBLE);
        }
    }

    private void initView(Context context) {
        mContext = context;
        // Inflated without a parent and then added as this view's child.
        View view = LayoutInflater.from(context).inflate(R.layout.lib_layout_pullrecyleview, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        // The pull gesture goes to a SwipeRefreshLayoutOnRefresh bound to this view.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutOnRefresh(PullRecyclerView.this));
        mNodataLayout = (LinearLayout) view.findViewById(R.id.view_nodata_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        showBackGround();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // 滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerViewOnScroll(PullRecyclerView.this));

        mFooterView = (LinearLayout) view.findViewById(R.id.footer_linearlayout);
        // Stays hidden until loadMore shows it; setPullLoadMoreCompleted hides it again.
        mFooterView.setVisibility(View.GONE);
        addView(view);
    }

    public void setLinearLayout() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setGridLayout() {
        // Two columns, scrolling vertically.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setStaggeredGridLayout() {
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

    }

    public void setPullRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public boolean getPullRefreshEnable() {
        return mSwipeRefreshLayout.isEnabled();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    /**
     * Doesn't set isLoadMore itself; the scroll listener sets it before calling, so a direct call
     * leaves the flag as it was.
     */
    public void loadMore() {
        if (isLoadmoreEnable && (mPullLoadMoreListener != null) && hasMore) {
            mFooterView.setVisibility(View.VISIBLE);
            mPullLoadMoreListener.onLoadMore();
        }
    }

    public void setLoadmoreEnable(boolean isLoadmoreEnable) {
        this.isLoadmoreEnable = isLoadmoreEnable;
    }

    /**
     * nodataViewControler also calls this on every adapter onChanged, so a data change ends any
     * refresh or load in progress.
     */
    public void setPullLoadMoreCompleted() {
        isRefresh = false;
        mSwipeRefreshLayout.setRefreshing(false);
        isLoadMore = false;
        mFooterView.setVisibility(View.GONE);
    }

    public void setRefreshing(final boolean refreshing) {
        // Posted, so the change runs later from the view's message queue rather than right away.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (!refreshing) {
                    // When hiding, the spinner's end offset moves 100 dp above the top, out of
                    // sight; when showing, it moves to 50 dp below the top.
                    mSwipeRefreshLayout.setProgressViewOffset(false, 0, UIUtil.dip2px(mContext, -100));
                } else {
                    mSwipeRefreshLayout.setProgressViewOffset(false, 0, UIUtil.dip2px(mContext, 50));
                }
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    public void setPullLoadMoreListener(PullLoadMoreListener mPullLoadMoreListener) {
        this.mPullLoadMoreListener = mPullLoadMoreListener;
    }

    public void refresh() {
        // Shows the list and calls onRefresh but doesn't start the spinner; setRefreshing(true)
        // does that.
        mRecyclerView.setVisibility(View.VISIBLE);
        if (mPullLoadMoreListener != null) {
            mPullLoadMoreListener.onRefresh();
        }
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * A null adapter shows the empty view but leaves the RecyclerView's previous adapter attached.
     * The observer overrides only onChanged, so the empty state is re-checked after
     * notifyDataSetChanged but not after item-range notifications.
     */
    public void setAdapter(final RecyclerView.Adapter mAdapter) {
        this.mAdapter = mAdapter;
        nodataViewControler(mAdapter);
        if (mAdapter != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
        if (mAdapter == null) {
            return;
        }


        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                nodataViewControler(mAdapter);
            }
        });
    }

    void nodataViewControler(RecyclerView.Adapter adapter) {
        setPullLoadMoreCompleted();
        // Visible for a null or empty adapter, hidden otherwise.
        if ((adapter == null) || (adapter.getItemCount() == 0)) {
            mNodataLayout.setVisibility(View.VISIBLE);
        } else {
            mNodataLayout.setVisibility(View.GONE);
        }
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setListScrollListener(ListScrollListener mListScrollListener) {
        this.mListScrollListener = mListScrollListener;
        // Adds a second RecyclerViewOnScroll next to the one from initView, each keeping its own
        // scroll total. Whichever instance handles a scroll first sets isLoadMore before loadMore,
        // so the other then skips that load.
        mRecyclerView.addOnScrollListener(new RecyclerViewOnScroll(PullRecyclerView.this, this.mListScrollListener));
    }

    public void showBackGround() {
        // Default background, also applied in initView.
        mRecyclerView.setBackgroundResource(R.drawable.list_bottom_bg);
    }

    public void hideBackGround() {
        mRecyclerView.setBackgroundResource(R.drawable.background_transparent);
    }

    public interface ListScrollListener {
        /**
         * Called when the list has been scrolled.
         *
         * @param firstVisibleItem the position of the first visible item
         * @param scrollY          the vertical scroll distance summed over all scrolls
         * @param dy               the vertical distance of this scroll
         */
        public void onScroll(int firstVisibleItem, int scrollY, int dy);

    }

    public interface OnNodataClickListener {
        public void onNodataClick(View v);
    }

    /**
     * onRefresh comes from refresh() and onLoadMore from loadMore().
     */
    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();

    }

}
