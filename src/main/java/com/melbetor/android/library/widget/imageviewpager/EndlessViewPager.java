/*
 * Turns a ViewPager into an image banner over a list of URL strings. setData stores the list and
 * the ImageHandle and installs an adapter built from them. The list size then drives the paging
 * rules, tap reporting and auto-scrolling. Every touch goes first to a GestureDetector: its press
 * callback stops the BannerHandler, and its single-tap callback reports the current image.
 * Auto-scroll runs only through a BannerHandler given to setmBannerScrollHandler, so startScroll,
 * stopScroll and setScrollSwitchDelay do nothing until one is set.
 */
package com.melbetor.android.library.widget.imageviewpager;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melbetor.android.library.R;

import java.util.List;

public class EndlessViewPager extends ViewPager implements
        GestureDetector.OnGestureListener {
    private GestureDetector mGestureDetector;
    private ImageHandle mImageHandle;
    private List<String> mList;
    private BannerHandler mBannerScrollHandler;

    public EndlessViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EndlessViewPager(Context context) {
        super(context);
        init();
    }

    private void init() {
        mGestureDetector = new GestureDetector(getContext(), this);
    }

    /**
     * An IllegalArgumentException from the base interception is printed and treated as no
     * interception, so the event goes on to the child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean consumed = false;
        try {
            consumed = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            consumed = false;
        }
        return consumed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, even when paging is suppressed below, so presses and taps
        // still reach onDown and onSingleTapUp.
        mGestureDetector.onTouchEvent(event);
        boolean consumed = false;
        // With zero or one item the event is consumed without paging, so a single banner can't be
        // swiped. Before setData the list is null and normal paging applies.
        if (mList == null || mList.size() > 1) {
            consumed = super.onTouchEvent(event);
        } else {
            consumed = true;
        }
        return consumed;
    }

    /**
     * 按下时停止自动轮播
     */
    @Override
    public boolean onDown(MotionEvent e) {
        stopScroll();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mImageHandle != null && mList != null && mList.size() != 0) {
            // The page index can exceed the list size, so it is reduced modulo the size: page 12
            // of a 5-item list reports item 2.
            int currentItem = getCurrentItem() % mList.size();
            mImageHandle.onItemClick(mList.get(currentItem), currentItem);
        }
        return false;
    }

    public void setData(FragmentActivity fm,
                        List<String> list, ImageHandle handle) {
        setData(fm, list, handle, R.layout.lib_image_viewpager_item);
    }

    /**
     * set banner data
     */
    public void setData(final FragmentActivity fm,
                        final List<String> list, final ImageHandle handle, final int layoutId) {
        mList = list;
        mImageHandle = handle;
        EndlessFragmentPagerAdapter adapter = new EndlessFragmentPagerAdapter(
                fm, list, handle, layoutId, this);
        setAdapter(adapter);
    }

    /**
     * Keeps the current lap and jumps within it without animation: with 5 items at page 23,
     * position 2 gives 23/5*5+2 = 22. Needs setData with a non-empty list first, since the size is
     * used as a divisor.
     */
    public void setFixedCurrentItem(int position) {
        setCurrentItem((getCurrentItem() / mList.size()) * mList.size()
                + position, false);
    }

    public void setItemClick(ImageHandle handle) {
        mImageHandle = handle;
    }
    
    public BannerHandler getmBannerScrollHandler() {
        return mBannerScrollHandler;
    }

    public void setmBannerScrollHandler(BannerHandler mBannerScrollHandler) {
        this.mBannerScrollHandler = mBannerScrollHandler;
    }

    /**
     * An empty or single-item list never starts auto-scrolling.
     */
    public void startScroll(){
        if(mBannerScrollHandler != null
                && mList != null
                && mList.size() > 1){
            mBannerScrollHandler.start();
        }
    }
    
    public void stopScroll(){
        if(mBannerScrollHandler != null){
            mBannerScrollHandler.stop();
        }
    }
    
    public void setScrollSwitchDelay(long delay){
        if(mBannerScrollHandler != null){
            mBannerScrollHandler.setSwitchDelay(delay);
        }
    }
    
}
