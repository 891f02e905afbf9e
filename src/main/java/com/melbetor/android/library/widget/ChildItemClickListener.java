/*
 * Handles a tap on the right-hand child list of a double-list popup: the child text replaces the
 * category header's label, its index is saved in the header's Bundle, and the filter view is told
 * the selection.
 */
package com.melbetor.android.library.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ChildItemClickListener implements AdapterView.OnItemClickListener {
	
	final ConditionFilterView filterView;
	final ConditionAdapter childAdapter;
	final View categoryView;
	final Bundle bundle;
	final GroupConditionAdapter groupAdapter;
	
	ChildItemClickListener(ConditionFilterView view, ConditionAdapter adapter, View view1, Bundle b, GroupConditionAdapter groupAdapter1) {
		filterView = view;
		childAdapter = adapter;
		categoryView = view1;
		bundle = b;
		groupAdapter = groupAdapter1;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String condition = (String)childAdapter.getItem(position);
		((TextView)categoryView).setText(condition);
		
		bundle.putInt("pre_child_index", position);
		// Reports the condition as group and child joined by '&', e.g. group "Fruit" and child
		// "Apple" give "Fruit&Apple"; the group is whichever index the group list last stored in
		// the Bundle.
		filterView.onConditonSelected(bundle.getString("category"), (String)groupAdapter.getItem((bundle.getInt("pre_group_index"))) + "&" + condition);
	}

}
