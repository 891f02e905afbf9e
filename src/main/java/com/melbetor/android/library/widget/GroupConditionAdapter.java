/*
 * Supplies the left-hand group list of a double-list popup. Text color marks the group of the
 * saved choice in orange, and background marks the group whose children are shown: white for it,
 * the filter normal color for the rest.
 */
package com.melbetor.android.library.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melbetor.android.library.R;

import java.util.List;

class GroupConditionAdapter extends BaseAdapter {
	
	final ConditionFilterView filterView;
	
	/**
	 * preGroupIndex is the saved choice's group; currGroupIndex is the group currently shown in
	 * the child list.
	 */
	private int preGroupIndex = 0;
	private int currGroupIndex = preGroupIndex;
	private Context context;
	private List<String> groupConditions;
	
	public GroupConditionAdapter(ConditionFilterView view, Context context, List groupConditions) {
		filterView = view;
		this.context = context;
		this.groupConditions = (List<String>)groupConditions;
	}
	
	public GroupConditionAdapter(ConditionFilterView view, Context context) {
		this(view, context, null);
	}
	
	@Override
	public int getCount() {
		if (groupConditions == null) {
			return 0;
		}
		
		return groupConditions.size();
	}

	public void setPreGroupIndex(int index) {
		preGroupIndex = index;
		currGroupIndex = preGroupIndex;
	}
	
	/**
	 * Redraws rows so the white background follows the tapped group.
	 */
	public void setCurrGroupIndex(int index) {
		currGroupIndex = index;
		notifyDataSetChanged();
	}
	
	@Override
	public Object getItem(int position) {
		return groupConditions.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView itemView = null;
		if (convertView == null) {
			itemView = getViewItem();
		} else {
			itemView = (TextView)convertView;
		}
		itemView.setText(groupConditions.get(position));
		// Example: saved group 0 and tapped group 2 give row 0 orange text on the normal
		// background and row 2 default text on white.
		if (preGroupIndex == position) {
			itemView.setTextColor(context.getResources().getColorStateList(R.color.default_orange_color));
		} else {
			itemView.setTextColor(context.getResources().getColorStateList(R.color.default_text_color));
		}
		if (currGroupIndex == position) {
			itemView.setBackgroundResource(R.color.white);
		} else {
			itemView.setBackgroundResource(R.color.filter_tv_normal_color);
		}

		return itemView;
	}
	
	/**
	 * Sets no background here; getView assigns one on every bind.
	 */
	private TextView getViewItem() {
		TextView itemView = new TextView(context);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		itemView.setLayoutParams(layoutParams);
		itemView.setTextSize(18);
		itemView.setGravity(Gravity.CENTER_VERTICAL);
		itemView.setPadding(filterView.mTvConditionPadding * 2, filterView.mTvConditionPadding, 0, filterView.mTvConditionPadding);
		
		return itemView;
	}

}
