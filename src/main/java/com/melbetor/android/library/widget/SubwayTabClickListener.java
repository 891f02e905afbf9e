/*
 * Switches the region/subway popup to its subway list. It sets is_subway on the shared filter
 * view, refills both adapters from conditions_sub, and swaps the tab and underline states. It then
 * stores a new popup height and updates the popup with both lists. The height is measured from the
 * group list only after that list holds the subway groups.
 */
package com.melbetor.android.library.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melbetor.android.library.util.UIUtil;

/**
 * A tap on the subway tab of the region/subway filter: lists the subway line groups with nothing
 * highlighted, keeping the group position, and marks the tab as the current one.
 */
class SubwayTabClickListener implements View.OnClickListener {

    final HfConditionFilterView filterView;
    final TextView cityZoneTab;
    final TextView subwayTab;
    final TextView cityZoneLine;
    final TextView subwayLine;
    final HfGroupConditionAdapter groupAdapter;
    final HfConditionAdapter childAdapter;
    final GroupCategoryBuilder builder;
    final ListView groupListView;
    final ListView childListView;

    SubwayTabClickListener(HfConditionFilterView filterView, TextView cityZoneTab, TextView subwayTab, TextView cityZoneLine,
           TextView subwayLine, HfGroupConditionAdapter groupAdapter, HfConditionAdapter childAdapter,
           GroupCategoryBuilder builder, ListView groupListView, ListView childListView) {
        this.filterView = filterView;
        this.cityZoneTab = cityZoneTab;
        this.subwayTab = subwayTab;
        this.cityZoneLine = cityZoneLine;
        this.subwayLine = subwayLine;
        this.groupAdapter = groupAdapter;
        this.childAdapter = childAdapter;
        this.builder = builder;
        this.groupListView = groupListView;
        this.childListView = childListView;
    }

    @Override
    public void onClick(View v) {
        filterView.is_subway = true;
        filterView.initSubAndSApdater(groupAdapter, childAdapter, builder, groupListView, childListView);
        groupAdapter.nofityData(filterView.conditions_sub);
        // conditions_sub must hold an entry at def_item, or get throws; the child list then shows
        // that group's children.
        childAdapter.nofityData(filterView.conditions_sub.get(filterView.def_item).getChildren());
        cityZoneTab.setSelected(false);
        subwayTab.setSelected(true);
        cityZoneLine.setVisibility(View.GONE);
        subwayLine.setVisibility(View.VISIBLE);
        // Measured after nofityData above, so the stored height fits the subway groups rather than
        // the list shown before.
        builder.mPopupWindowHeight = UIUtil.getListViewMesureHeight(groupListView);
        filterView.updatePopWindow(groupListView, childListView);
    }
}
