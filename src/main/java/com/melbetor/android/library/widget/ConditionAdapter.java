/*
 * Supplies the rows of a condition list in a popup, one TextView per string, coloring the
 * previously chosen row orange and the rest in the default text color. For a double-list popup it
 * also tracks which group's children it currently shows, so the saved child is highlighted only
 * while its own group is displayed.
 */
package com.melbetor.android.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melbetor.android.library.R;

import java.util.List;

class ConditionAdapter extends BaseAdapter {
	final ConditionFilterView filterView;
	
	/**
	 * Index of the saved choice; -1 means no row is highlighted.
	 */
	private int preValueIndex = 0;// 设置前一次得值
	/**
	 * preGroupIndex is the group of the saved choice, currGroupIndex the group whose children are
	 * listed now.
	 */
	private int preGroupIndex = 0;
	private int currGroupIndex = preGroupIndex;
	private Context context;
	private List<String> conditions;

	public ConditionAdapter(ConditionFilterView view, Context context) {
		this(view, context, null);
	}
	
	public ConditionAdapter(ConditionFilterView view, Context context, List<String> conditions) {
		filterView = view;
		this.context = context;
		this.conditions = conditions;
	}
	
	/**
	 * 设置默认得值
	 */
	public void setPreValueIndex(int valueIndex) {
		// Reads getCount(), so conditions must already be set; e.g. with 3 items an index of 3
		// becomes -1 and nothing is highlighted.
		int count = getCount();
		if (count == 0 || valueIndex >= count) {
			preValueIndex = -1;
		} else {
			preValueIndex = valueIndex;
		}
	}

	public void setPreValueIndex(int groupIndex, int childIndex) {
		setPreValueIndex(childIndex);
		
		preGroupIndex = groupIndex;
		currGroupIndex = preGroupIndex;
	}

	/**
	 * 设置显示的列表
	 */
	public void setConditions(List<String> conditions) {
		this.conditions = conditions;
		notifyDataSetChanged();
	}

	/**
	 * Switching to another group's children moves currGroupIndex, which turns off the highlight
	 * until the saved group is shown again.
	 */
	public void setConditions(int groupIndex, List<String> conditions) {
		currGroupIndex = groupIndex;
		setConditions(conditions);
	}

	@Override
	public int getCount() {
		if (conditions == null) {
			return 0;
		}
		
		return conditions.size();
	}

	@Override
	public Object getItem(int position) {
		return conditions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ResourceAsColor") 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView itemView = null;
		if (convertView == null) {
			itemView = getViewItem();
		} else {
			itemView = (TextView) convertView;
		}
		itemView.setText(conditions.get(position));
		// Both checks must hold: the saved row position in a different group stays in the default
		// color.
		if (preGroupIndex == currGroupIndex && preValueIndex == position) {
			itemView.setTextColor(context.getResources().getColorStateList(
					R.color.default_orange_color));
		} else {
			itemView.setTextColor(context.getResources().getColorStateList(
					R.color.default_text_color));
		}
		
		return itemView;
	}

	@SuppressWarnings("deprecation")
	private TextView getViewItem() {
		TextView itemView = new TextView(context);

		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		itemView.setLayoutParams(layoutParams);
		itemView.setTextSize(18);
		itemView.setGravity(Gravity.CENTER_VERTICAL);
		// Left padding is twice the top and bottom padding, 60 and 30 pixels with the filter
		// view's default of 30.
		itemView.setPadding(filterView.mTvConditionPadding * 2, filterView.mTvConditionPadding, 0, filterView.mTvConditionPadding);
		itemView.setBackgroundResource(R.drawable.lib_selector_filter_condition_text);

		return itemView;
	}

}
