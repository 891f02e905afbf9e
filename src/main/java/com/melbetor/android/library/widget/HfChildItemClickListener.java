/*
 * Completes a pick in the right column after HfGroupItemClickListener has stored the tapped group
 * in def_item. The child is first recorded in both adapters under that group. In single mode it
 * then goes into the builder's remembered group and child; in multi-check mode it goes into the
 * group's own checked state. Finally the pick is reported through onConditonSelected.
 */
package com.melbetor.android.library.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A tap on a child of a two-column filter: "nearby" goes to the nearby listener; otherwise the
 * child is remembered (in multi-check mode its group is checked and the tab lists the checked
 * groups), shown on the tab and reported.
 */
class HfChildItemClickListener implements AdapterView.OnItemClickListener {

    final HfConditionFilterView filterView;
    final HfGroupConditionAdapter groupAdapter;
    final ArrayList<GroupCondition> groups;
    final HfConditionAdapter childAdapter;
    final boolean isMoreCheck;
    final GroupCategoryBuilder builder;
    final View categoryText;

    HfChildItemClickListener(HfConditionFilterView filterView, HfGroupConditionAdapter groupAdapter,
                             ArrayList<GroupCondition> groups, HfConditionAdapter childAdapter, boolean isMoreCheck,
                             GroupCategoryBuilder builder, View categoryText) {
        this.filterView = filterView;
        this.groupAdapter = groupAdapter;
        this.groups = groups;
        this.childAdapter = childAdapter;
        this.isMoreCheck = isMoreCheck;
        this.builder = builder;
        this.categoryText = categoryText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns null for a position outside the list, so such a tap does nothing.
        ConditionItem item = (ConditionItem) childAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // The nearby item changes no adapter, builder or tab state.
        if (filterView.mNearbyConCode == item.getCodeId()) {
            if (filterView.mNearbySelectedListener != null) {
                filterView.mNearbySelectedListener.onNearby();
            }
            return;
        }
        int groupIndex = filterView.def_item;
        // setPreGroupIndex does not redraw, so the left column shows the new orange group only on
        // its next refresh; the child list redraws through setPreValueIndex.
        childAdapter.setPreValueIndex(groupIndex, position);
        groupAdapter.setPreGroupIndex(groupIndex);
        if (isMoreCheck) {
            GroupCondition group = (GroupCondition) groupAdapter.getItem(groupIndex);
            group.isChecked = true;
            group.checkChildIndex = position;
            ArrayList<String> values = new ArrayList<String>();
            // Groups are never unchecked here, so the tab lists every group checked so far, in
            // list order; e.g. picks in group C and then group A give [A, C] when A comes first in
            // the list.
            for (GroupCondition condition : groups) {
                if (condition.isChecked) {
                    values.add(condition.getValue());
                }
            }
            filterView.showMoreCheckCategory((TextView) categoryText, builder.mCategoryName, values);
        } else {
            builder.mDefGroupIndex = groupIndex;
            builder.mDefIndex = position;
            builder.mDefId = item.getCodeId();
            if (!builder.mIsKeepCategoryName) {
                ((TextView) categoryText).setText(item.getValue());
            }
        }
        filterView.onConditonSelected(builder.mCategoryName, item);
    }
}
