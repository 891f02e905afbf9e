/*
 * Shows a list of image URLs as swipeable, zoomable pages and lets a fling past either end ask a
 * listener for the next or previous album. Every touch goes through a GestureDetector in
 * dispatchTouchEvent before the pager gets it. Its fling handler reads the edge flags isLast and
 * isFisrt, which setData and onPageSelected keep up to date. setData must be called first, and
 * page image size comes from imag_width and imag_height when both are set.
 */
package com.melbetor.android.library.widget.photoview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.R;

import java.util.ArrayList;

public class ZoomInOrZoomOutViewPager extends ViewPager {

	private ZoomInOrZoomOutViewPagerAdapter mInOrZoomOutViewPagerAdapter;

	ArrayList<String> mPicUrls;
	ImageLoader mLoader;
    TextView mPageIndex;

	PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener;

	public ZoomInOrZoomOutViewPager(Context context) {
		super(context);
		init();
	}

	public ZoomInOrZoomOutViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private GestureDetector mGDetector;
	private static final int FLING_MIN_DISTANCE = 120;// 移动最小距离
	private static final int FLING_MIN_VELOCITY = 200;// 移动最小速度
	
	/**
	 * Static, so every instance of this pager reads and writes the same pair of edge flags.
	 */
	public static boolean isLast = false;
	public static boolean isFisrt = false;
	
	private void init() {
		mGDetector = new GestureDetector(new GuideViewTouch());
	}
	
	class GuideViewTouch extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// A leftward fling on the last page: from x 500 to x 300 is 200 pixels, which is over
			// 120, and it passes if horizontal speed exceeds 200. The flag is cleared so that one
			// arrival at the edge gives one jump.
			if (isLast && albumJump != null) {
				if ((e1.getX() - e2.getX()) > FLING_MIN_DISTANCE
						&& Math.abs(velocityX) > FLING_MIN_VELOCITY) {
					//左滑到下一个
					isLast = false;
					albumJump.jumpToNext();

				}
			}
			// Not an else: a single page is both first and last, and either fling may jump.
			if (isFisrt && albumJump != null) {
				if ((e2.getX() - e1.getX()) > FLING_MIN_DISTANCE
						&& Math.abs(velocityX) > FLING_MIN_VELOCITY) {
					//右滑到上一个
					isFisrt = false;
					albumJump.jumpToPrevious();
				}
			}
			// Returns false, so the fling is never reported as consumed.
			return false;
		}
	}

	public void setJumpListener(albumJump albumJump) {
		this.albumJump = albumJump;
	}
	
	public void setData(ArrayList<String> pic_urls, ImageLoader loader, int index, PhotoViewAttacher.OnPhotoTapListener listener, TextView mPageIndex) {
		this.mPicUrls = pic_urls;
		this.mLoader = loader;
		this.onPhotoTapListener = listener;
        this.mPageIndex = mPageIndex;

		mInOrZoomOutViewPagerAdapter = new ZoomInOrZoomOutViewPagerAdapter();
		setAdapter(mInOrZoomOutViewPagerAdapter);
		// Keeps one page alive on each side of the current one.
		setOffscreenPageLimit(1);
		
		// 设置索引
		if (pic_urls.size() > 0) {
			this.mPageIndex.setText(getCurrentItem() + 1 + "/" + this.mPicUrls.size());
			// A single page is both the first and the last.
			isLast = pic_urls.size() == 1;
			isFisrt = true;
		}
		else{
			this.mPageIndex.setText("当前无图片");
		}
		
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
			//  设置索引
			if (item == mInOrZoomOutViewPagerAdapter.getCount() - 1) {
				// The last-page test runs first, so in a one-page list item 0 sets isLast and
				// clears isFisrt.
				isLast = true;
				isFisrt = false;
			}
			else if (item == 0) {
				isLast = false;
				isFisrt = true;
			}
			else {
				isLast = false;
				isFisrt = false;
			}
			mInOrZoomOutViewPagerAdapter.notifyDataSetChanged();
			mPageIndex.setText(item + 1 + "/" + mPicUrls.size());  //  下标显示+1
		}
	};
	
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

            // The sized load is used only when both dimensions differ from -1, for example width
            // 720 and height 1280. If either is still -1, the loader's default overload is used.
            if (imag_height != -1 && imag_width != -1) {
				mLoader.loadImage(getContext(), photoView, mPicUrls.get(position), R.drawable.lib_default_img_big,imag_width,imag_height,false);
			}
			else{
				mLoader.loadImage(getContext(), photoView, mPicUrls.get(position), R.drawable.lib_default_img_big);
			}

			container.addView(photoView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			photoView.setOnPhotoTapListener(onPhotoTapListener);

			return photoView;
		}

	}

	/**
	 * An IllegalArgumentException from the superclass is printed and the event counts as not
	 * intercepted.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean result = false;
		try {
			result = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * Receives edge jumps; while it is null, flings past the ends do nothing.
	 */
	albumJump albumJump;
	
	//相册链接接口
	public interface albumJump {
		//链接到下一个相册
		public void jumpToNext();
		
		//链接到上一个相册
		public void jumpToPrevious();
	}


	//在viewpager中设置分发事件
	@Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each event reaches the detector first; if the detector reports it handled, the event
        // becomes ACTION_CANCEL before the pager and its pages see it.
        if (mGDetector.onTouchEvent(event)) {
           event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

	/**
	 * -1 means unset. Both values are read when a page is instantiated, so pages built before a
	 * change keep the old size.
	 */
	int imag_width = -1;
	int imag_height = -1;

	public int getImag_width() {
		return imag_width;
	}

	public void setImag_width(int imag_width) {
		this.imag_width = imag_width;
	}

	public int getImag_height() {
		return imag_height;
	}

	public void setImag_height(int imag_height) {
		this.imag_height = imag_height;
	}
}
