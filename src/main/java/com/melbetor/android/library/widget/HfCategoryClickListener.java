/*
 * One listener instance can serve every tab, because each tab's own state travels in the tag of
 * its label.
 */
package com.melbetor.android.library.widget;

import android.view.View;

import com.melbetor.android.library.R;

/**
 * A tap on a filter tab opens its popup: a single list for a list tab, two columns for a group
 * tab. The tab's builder is the tag of its label.
 */
class HfCategoryClickListener implements View.OnClickListener {

    final HfConditionFilterView filterView;

    HfCategoryClickListener(HfConditionFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onClick(View categoryView) {
        // The label must carry a ListCategoryBuilder tag; a missing tag makes builder null and the
        // switch throws.
        ListCategoryBuilder builder = (ListCategoryBuilder) categoryView.findViewById(R.id.filter_category_tv).getTag();
        switch (builder.mCategoryType) {
            case 1:
                filterView.isGray = true;
                filterView.showListPopupWindow(categoryView, builder);
                break;
            case 2:
            // Types 2 and 3 both open two columns, but only when the builder really is a
            // GroupCategoryBuilder; any other type does nothing.
            case 3:
                filterView.isGray = false;
                if (builder instanceof GroupCategoryBuilder) {
                    filterView.showGroupListPopupWindow(categoryView, (GroupCategoryBuilder) builder);
                }
                break;
        }
    }
}
