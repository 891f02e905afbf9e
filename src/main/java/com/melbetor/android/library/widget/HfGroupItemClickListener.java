/*
 * Runs on each left-column tap. It records the tapped group in the filter view's def_item for
 * HfChildItemClickListener and shades it. A childless group is then treated as the final pick;
 * otherwise the group's children fill the right column and the popup is refreshed.
 */
package com.melbetor.android.library.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A tap on a group of a two-column filter: a group without children is picked at once; otherwise
 * its children are listed, with the remembered child highlighted when it belongs to this group.
 */
class HfGroupItemClickListener implements AdapterView.OnItemClickListener {

    final HfConditionFilterView filterView;
    final HfGroupConditionAdapter groupAdapter;
    final HfConditionAdapter childAdapter;
    final boolean isMoreCheck;
    final GroupCategoryBuilder builder;
    final ListView groupListView;
    final ListView childListView;
    final View categoryText;

    HfGroupItemClickListener(HfConditionFilterView filterView, HfGroupConditionAdapter groupAdapter,
                             HfConditionAdapter childAdapter, boolean isMoreCheck, GroupCategoryBuilder builder,
                             ListView groupListView, ListView childListView, View categoryText) {
        this.filterView = filterView;
        this.groupAdapter = groupAdapter;
        this.childAdapter = childAdapter;
        this.isMoreCheck = isMoreCheck;
        this.builder = builder;
        this.groupListView = groupListView;
        this.childListView = childListView;
        this.categoryText = categoryText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem throws for an index outside the list, so the null check only catches a null
        // entry.
        GroupCondition group = (GroupCondition) groupAdapter.getItem(position);
        if (group == null) {
            return;
        }
        filterView.def_item = position;
        groupAdapter.setCurrGroupIndex(position);
        ArrayList<ConditionItem> children = group.getChildren();
        if (children == null || children.size() == 0) {
            // In single mode a childless group is remembered with child index 0, and mDefId is
            // left as it was; multi-check mode only reports the group.
            if (!isMoreCheck) {
                builder.mDefGroupIndex = position;
                builder.mDefIndex = 0;
                if (!builder.mIsKeepCategoryName) {
                    ((TextView) categoryText).setText(group.getValue());
                }
            }
            filterView.onConditonSelected(builder.mCategoryName, group);
            return;
        }
        childAdapter.nofityData(children);
        // e.g. single mode with mDefGroupIndex 2 and mDefIndex 3: tapping group 2 highlights child
        // 3, while tapping group 4 passes UN_SELECTED. Multi-check mode uses the group's own
        // remembered child.
        int checkIndex = isMoreCheck ? group.checkChildIndex
                : (builder.mDefGroupIndex == position ? builder.mDefIndex : HfConditionFilterView.UN_SELECTED);
        childAdapter.setPreValueIndex(position, checkIndex);
        // Scrolls back to the top; otherwise the list view keeps the previous group's scroll
        // position.
        childListView.setSelection(0);
        filterView.updatePopWindow(groupListView, childListView);
    }
}
