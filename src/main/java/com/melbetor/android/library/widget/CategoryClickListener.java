/*
 * Opens the drop-down for a tapped category header, using the Bundle tag ConditionFilterView set
 * on that header to pick the popup and the entry of conditionList it shows.
 */
package com.melbetor.android.library.widget;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

class CategoryClickListener implements View.OnClickListener {
	
	final ConditionFilterView filterView;

	CategoryClickListener(ConditionFilterView view) {
		filterView = view;
	}
	
	@Override
	public void onClick(View view) {
		Bundle categoryInfo = (Bundle) view.getTag();
		// Type 1 holds a string list and type 2 a group/children map; any other type does nothing.
		switch (categoryInfo.getInt("category_type")) {
			case 1:// 单列表分类
				List<String> listTemp = (List<String>) filterView.conditionList
						.get(categoryInfo.getInt("category_index"));
				filterView.showListPopupWindow(view, listTemp);
				break;
			case 2:// 双列表分类
				Map<String, Object> listMapTemp = (Map<String, Object>) filterView.conditionList
						.get(categoryInfo.getInt("category_index"));
				filterView.showDoubleListPopupWindow(view, listMapTemp);
				break;
		}
	}

}
