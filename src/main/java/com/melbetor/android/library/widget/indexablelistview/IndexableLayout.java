/*
 * Combines a list, an alphabet side bar and a key overlay, all inflated from one layout, into a
 * two-way index. Touches on the side bar jump the list to the touched section and show its letter
 * in the overlay, which a delayed handler message hides after release. Scrolling the list
 * highlights, in the side bar, the section of the first visible row. setAlphaIndexer must be
 * called before the side bar is touched, because both directions rely on the sections it supplies
 * and it is shared with the side bar.
 */
package com.melbetor.android.library.widget.indexablelistview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;

public class IndexableLayout extends RelativeLayout {
    IndexableSideBarView mIndexableSideBarView;
    ListView mListView;
    AlphaIndexer mAlphaIndexer;
    TextView mOverlayView;
    /**
     * 消失时间
     */
    private final static int DISMISS_DELAY = 1500;
    /**
     * Any message hides the overlay. Only message 0 is ever sent, delayed by DISMISS_DELAY
     * milliseconds after a release.
     */
    Handler mKeyDismissHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            mOverlayView.setVisibility(View.GONE);
            return false;
        }
    });
    public IndexableLayout(Context context) {
        super(context);
        initView(context);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        mIndexableSideBarView = new IndexableSideBarView(context);
        RelativeLayout root = (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.lib_layout_indexable_layout, null);
        mListView = (ListView)root.findViewById(R.id.indexable_listview);
        mIndexableSideBarView = (IndexableSideBarView)root.findViewById(R.id.indexable_sidebar);
        mOverlayView = (TextView)root.findViewById(R.id.indexable_key);
        this.addView(root);

        mIndexableSideBarView
                .setOnTouchingLetterChangedListener(new IndexableSideBarView.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(int position, String s, int actionDown) {
                        // The bar reports raw indexes, so the overlay text and the list jump are
                        // applied only for sections the indexer contains.
                        if (mAlphaIndexer.containsSelection(position)) {
                            mOverlayView.setText(s);
                            mListView.setSelection(mAlphaIndexer.getPositionForSection(position));
                        }
                        // Cancelling any pending hide first keeps the overlay up while the finger
                        // stays down, and restarts the 1500 ms countdown on each release.
                        mKeyDismissHandler.removeMessages(0);
                        if ((actionDown == MotionEvent.ACTION_DOWN
                                || actionDown == MotionEvent.ACTION_MOVE) && mAlphaIndexer.containsSelection(position)) {
                            mOverlayView.setVisibility(View.VISIBLE);
                        } else if (actionDown == MotionEvent.ACTION_UP) {
                            mKeyDismissHandler.sendEmptyMessageDelayed(0, DISMISS_DELAY);
                        }
                    }
                });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Scroll callbacks can arrive before an indexer is set, hence the null check.
                if(mAlphaIndexer != null) {
                    int section = mAlphaIndexer.getSectionForPosition(firstVisibleItem);
                    mIndexableSideBarView.refreshSelection(section);
                }
            }
        });
    }

    public IndexableSideBarView getSideBarView() {
        return mIndexableSideBarView;
    }

    public ListView getListView() {
        return mListView;
    }

    public TextView getKeyView() { return mOverlayView; }

    public AlphaIndexer getAlphaIndexer() {
        return mAlphaIndexer;
    }

    public void setAlphaIndexer(AlphaIndexer mAlphaIndexer) {
        // The same indexer goes to the side bar, which also takes its alphabet from it.
        this.mAlphaIndexer = mAlphaIndexer;
        mIndexableSideBarView.setAlphaIndexer(mAlphaIndexer);
    }
}
