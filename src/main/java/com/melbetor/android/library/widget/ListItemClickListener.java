/*
 * Handles a tap in a single-list popup: the chosen string replaces the header's label, its index
 * is saved in the header's Bundle so the next popup highlights it, and the filter view closes the
 * popup and reports the category and condition.
 */
package com.melbetor.android.library.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	
	final ConditionFilterView filterView;
	final List conditions;
	final View categoryView;
	final Bundle bundle;
	
	ListItemClickListener(ConditionFilterView view, List list, View view1, Bundle b) {
		filterView = view;
		conditions = list;
		categoryView = view1;
		bundle = b;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String condition = (String)conditions.get(position);
		((TextView)categoryView).setText(condition);
		
		bundle.putInt("pre_condition_index", position);
		filterView.onConditonSelected(bundle.getString("category"), (String)conditions.get(position));
	}

}
