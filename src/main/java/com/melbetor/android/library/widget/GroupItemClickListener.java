/*
 * Handles a tap in the group list of a double-list popup: records the group in the header's
 * Bundle, highlights it, and loads that group's children into the child list without closing the
 * popup or notifying anyone.
 */
package com.melbetor.android.library.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;
import java.util.Map;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
	
	final ConditionFilterView filterView;
	final Bundle bundle;
	final GroupConditionAdapter groupAdapter;
	final ConditionAdapter childAdapter;
	final Map groupAndChildren;
	
	GroupItemClickListener(ConditionFilterView view, Bundle b, GroupConditionAdapter groupAdapter1, ConditionAdapter adapter, Map map) {
		filterView = view;
		bundle = b;
		groupAdapter = groupAdapter1;
		childAdapter = adapter;
		groupAndChildren = map;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Stored before any child is chosen, so ChildItemClickListener pairs its child with this
		// group.
		bundle.putInt("pre_group_index", position);
		groupAdapter.setCurrGroupIndex(position);
		childAdapter.setConditions(position, (List<String>) ((List<List<String>>) groupAndChildren.get("children")).get(position));
	}

}
