/*
 * Pager adapter over prebuilt guide views: each page's own view is added to the container and
 * returned as its key, so identity comparison links key and view. A null list gives zero pages.
 */
package com.fenralia.ananzu.activity;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页Adapter
 */
public class GuidePagerAdapter extends android.support.v4.view.PagerAdapter {

    final GuideActivity activity;
    private List<View> pageViews;// 引导页视图列表

    public GuidePagerAdapter(GuideActivity activity, List pageViews) {
        super();
        this.activity = activity;
        this.pageViews = pageViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews == null ? 0 : pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }
}
