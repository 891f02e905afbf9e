/*
 * Restores the filter view after a popup closes, using shared fields of HfConditionFilterView and
 * the tab view this listener was built for. Each step runs only when its field is set.
 */
package com.melbetor.android.library.widget;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.IconfontUtil;

/**
 * When a filter popup closes: hides the page shade, lets touches through again, and gives the tab
 * back its down icon and its normal colours.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    final HfConditionFilterView filterView;
    final View categoryView;

    PopupDismissListener(HfConditionFilterView filterView, View categoryView) {
        this.filterView = filterView;
        this.categoryView = categoryView;
    }

    @Override
    public void onDismiss() {
        // The obstruct mode is closed inside this check, so it is left as it is when there is no
        // shade view.
        if (filterView.mShapeView != null) {
            filterView.mShapeView.setVisibility(View.GONE);
            filterView.mObstrctLayout.closeObstrctModel();
        }
        TextView iconView = (TextView) categoryView.findViewById(R.id.filter_category_ic_tv);
        TextView nameView = (TextView) categoryView.findViewById(R.id.filter_category_tv);
        if (filterView.iconDown != null) {
            IconfontUtil.setIcon(filterView.getContext(), iconView, filterView.iconDown);
        }
        // A textColor of -2 leaves both tab texts in their current colour.
        if (filterView.textColor != -2) {
            iconView.setTextColor(filterView.textColor);
            nameView.setTextColor(filterView.textColor);
        }
        // Only a filter view with a transparent background resets the tab background here.
        if (filterView.isBackgroundTransparent) {
            categoryView.setBackgroundColor(filterView.getResources().getColor(R.color.lib_transparent));
        }
    }
}
