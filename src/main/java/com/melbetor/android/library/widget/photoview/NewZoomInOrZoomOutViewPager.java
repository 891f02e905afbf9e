/*
 * Shows a list of image items as swipeable, zoomable pages and keeps a "position/total" label in
 * step with the selected page. setData must run first: it stores the items, the loader, the tap
 * listener and the label, then installs the inner adapter and the page-change listener. The
 * adapter records the current page in mCurrentView and tags it with its URL. On each selection the
 * listener reloads and unzooms that view, and tells the album listener whenever the item's
 * category rises or falls against the last one seen.
 */
package com.melbetor.android.library.widget.photoview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.DevUtil;

import java.util.ArrayList;

public class NewZoomInOrZoomOutViewPager extends ViewPager {

    private ZoomInOrZoomOutViewPagerAdapter mInOrZoomOutViewPagerAdapter;

    ArrayList<ImageItem> mPicUrls;
    ImageLoader mLoader;
    PhotoView mCurrentView;
    TextView mPageIndex;
    onAlbumIcatChangeListener icatChangeListener;
    /**
     * Category of the last selected item; -1 means none seen yet, so the first reported change to
     * any category of zero or more counts as forward.
     */
    int currentAlbumType = -1;

    PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener;
    /**
     * Width and height passed to every loadImage call in this class.
     */
    int defaultsize = 800;


    public NewZoomInOrZoomOutViewPager(Context context) {
        super(context);
        init();
    }

    public NewZoomInOrZoomOutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

    public void setOnAlbumIcatChangeListener(onAlbumIcatChangeListener listener) {
        this.icatChangeListener = listener;
    }

    public void setData(ArrayList<ImageItem> pic_urls, ImageLoader loader, int index, PhotoViewAttacher.OnPhotoTapListener listener, TextView mPageIndex) {
        this.mPicUrls = pic_urls;
        this.mLoader = loader;
        this.onPhotoTapListener = listener;
        this.mPageIndex = mPageIndex;

        mInOrZoomOutViewPagerAdapter = new ZoomInOrZoomOutViewPagerAdapter();
        setAdapter(mInOrZoomOutViewPagerAdapter);
        // Keeps two pages alive on each side of the current one, so up to five PhotoViews exist at
        // once.
        setOffscreenPageLimit(2);
        setCurrentItem(index);

//         设置索引
        if (pic_urls.size() > 0) {
            // getCurrentItem() is zero-based, now the start index. For example, item 0 of 5 shows
            // "1/5".
            this.mPageIndex.setText((getCurrentItem()+1) + "/" + this.mPicUrls.size());

        } else {
            // Empty list: getCount returns 0, so no pages are built.
            this.mPageIndex.setText("当前无图片");
        }

        // The listener is attached after setCurrentItem, so the starting page never reaches
        // onPageSelected; that is why the label is set by hand above, and currentAlbumType stays
        // -1 until the first swipe.
        setOnPageChangeListener(mOnPageChangeListener);
    }


    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return mOnPageChangeListener;
    }

    // 页面改变监听
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onPageSelected(int item) {
            // mCurrentView is the view setPrimaryItem marked last, and its tag is the URL stored
            // there; that URL is reloaded and zoom is reset to 1.0 around point (20, 20).
            PhotoView mcurrentview = mCurrentView;
            int currentType = mPicUrls.get(item).getiCat();

            if (mcurrentview != null) {
                mLoader.loadImage(getContext(), mcurrentview, mcurrentview.getTag().toString(), R.drawable.lib_default_img_big, defaultsize, defaultsize);

                mcurrentview.zoomTo(1.0f, 20.0f, 20.0f);
            }

            mPageIndex.setText(item + 1 + "/" + mPicUrls.size());  //  下标显示+1

            // Only the order of categories matters: going from category 2 to 3 calls
            // jumpToTarget(3), and going back to 2 calls jumpToTargetReverse(2). currentAlbumType
            // changes only while a listener is set.
            if (currentType != currentAlbumType) {
                if (icatChangeListener != null) {
                    if (currentType > currentAlbumType) {

                        currentAlbumType = currentType;
                        icatChangeListener.jumpToTarget(currentAlbumType);
                        DevUtil.v("start", "正");

                    } else {
                        currentAlbumType = currentType;
                        icatChangeListener.jumpToTargetReverse(currentAlbumType);
                        DevUtil.v("start", "反");
                    }

                }
            }

        }
    };


    /**
     * Each page object is the PhotoView itself, so isViewFromObject compares by identity and
     * destroyItem removes that same view.
     */
    class ZoomInOrZoomOutViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPicUrls.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public View instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            PhotoView photoView = new PhotoView(context);

            mLoader.loadImage(getContext(), photoView, mPicUrls.get(position).getsUrl(), R.drawable.lib_default_img_big, defaultsize, defaultsize);

            container.addView(photoView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            photoView.setOnPhotoTapListener(onPhotoTapListener);

            return photoView;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mCurrentView = (PhotoView) object;
            mCurrentView.setTag(mPicUrls.get(position).getsUrl());
        }


    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            // An IllegalArgumentException from the superclass is printed and the event counts as
            // not intercepted, so it stays with the child PhotoView.
            result = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    //相册类型改变
    public interface onAlbumIcatChangeListener {
        public void jumpToTarget(int type);

        public void jumpToTargetReverse(int type);
    }
}
