/*
 * Gives OnItemActionListener an empty body for all eight click and long-click overloads, so a
 * subclass overrides just those its caller uses.
 */
package com.fenralia.ananzu.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 方便实现接口的代码
 */
public class BaseListListener implements OnItemActionListener {
    /**
     * Every method is an empty no-op. Subclasses override only the overloads they need, and any
     * overload left alone drops its event without notice.
     */
    @Override
    public void onItemClick(int groupPosition, int childPosition, RecyclerView.ViewHolder mHolder) {

    }

    @Override
    public void onItemLongClick(int groupPosition, int childPosition, RecyclerView.ViewHolder mHolder) {

    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {

    }

    /**
     * Argument types at the call site pick the overload, so overriding a sibling does not catch
     * calls made to this one.
     */
    @Override
    public void onItemLongClick(int groupPosition, int childPosition) {

    }

    @Override
    public void onItemLongClick(int groupPosition, int childPosition, View mView) {

    }

    @Override
    public void onItemClick(int groupPosition, int childPosition, View mView) {

    }

    /**
     * The holder-and-view form is a separate method from the holder-only and view-only forms.
     */
    @Override
    public void onItemClick(int groupPosition, int childPosition, RecyclerView.ViewHolder mHolder,
                            View mView) {

    }

    @Override
    public void onItemLongClick(int groupPosition, int childPosition, RecyclerView.ViewHolder mHolder,
                                View mView) {

    }
}
