/*
 * Feeds a pager one page per url from a shared list. Each page is inflated from the given layout,
 * and its image and progress views are handed to the ImageHandle. Pages are plain views that are
 * added on instantiate and removed on destroy, and each page is its own key object.
 */
package com.melbetor.android.library.widget.imageviewpager;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melbetor.android.library.R;

import java.util.List;

/**
 * Banner pages: one inflated layout per page, whose image the ImageHandle loads. With more than
 * one url the pages never end; page n shows url n % size.
 */
public class EndlessFragmentPagerAdapter extends PagerAdapter {

    private final FragmentActivity activity;
    private final List<String> list;
    private final ImageHandle handle;
    private final int layoutId;

    public EndlessFragmentPagerAdapter(FragmentActivity activity, List<String> list, ImageHandle handle,
                                       int layoutId, EndlessViewPager viewPager) {
        this.activity = activity;
        this.list = list;
        this.handle = handle;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        if (list == null) return 0;
        // Integer.MAX_VALUE pages let the pager keep swiping. One url gives a single page, and a
        // null or empty list gives none, so instantiateItem never takes a modulo by zero.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Folds the page number into the list; for example, with three urls, page 7 shows url 1.
        int index = position % list.size();
        View page = LayoutInflater.from(activity).inflate(layoutId, container, false);
        ImageView imageView = (ImageView) page.findViewById(R.id.image);
        ImageView secondView = (ImageView) page.findViewById(R.id.progress);
        if (handle != null) {
            handle.loadImage(imageView, list.get(index), index, secondView);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
