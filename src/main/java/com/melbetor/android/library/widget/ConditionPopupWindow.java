/*
 * Builds a two-column filter popup: the left list shows group names and the right list shows the
 * conditions of one group, and picking a condition reports the group and condition text to a
 * listener and closes the window. setDefaultSeletedIndex and setSelectedConditonMarker must be
 * called before initDoubleListPopupWindow, which reads the saved indices to choose the starting
 * child list and highlight. Both inner adapters read the outer colors, marker and padding, and the
 * window's two indices decide which group is committed and which is being browsed. A group click
 * only swaps the child list; the committed selection changes only on a child click.
 */
package com.melbetor.android.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.UIUtil;

import java.util.List;

@SuppressLint("NewApi")
public class ConditionPopupWindow extends PopupWindow {

	/**
	 * Padding in pixels for each row: each row adapter's getViewItem uses it as top and bottom,
	 * and twice it (60 by default) as left.
	 */
	int mTvConditionPadding = 30;
	/** 选中条件的索引 */
	int mPreGroupIndex = 0;
	/**
	 * Position inside the chosen group's child list; updated on every child click.
	 */
	int mPreChildIndex = 0;
	/**
	 * Drawn at the right edge of the selected child row only; when null,
	 * setCompoundDrawablesWithIntrinsicBounds draws nothing there.
	 */
	Drawable mMarker;

	/**
	 * ARGB colors for child rows: normal dark gray text, and the selected row's highlight.
	 */
	int mNormalConditionColor = 0xff333333;
	int mSelectedConditionColor = 0xfffa5728;

	List<String> mGroup;
	List<List<String>> mChildren;
	ConditionFilterView.OnStringConditonSelectedListener mListener;

	ConditionAdapter childAdapter;
	GroupConditionAdapter groupAdapter;

	private ConditionPopupWindow() {
	}

	public ConditionPopupWindow(Context context) {
		super(context);
		// Must be assigned before initSetting, which reads it to size the window.
		this.context = context;
		initSetting();
	}

	/**
	 * 设置默认选中值的索引
	 */
	public void setDefaultSeletedIndex(int mPreGroupIndex, int mPreChildIndex) {
		// These only take effect if set before initDoubleListPopupWindow, since that method reads
		// them once to pick the starting child list.
		this.mPreGroupIndex = mPreGroupIndex;
		this.mPreChildIndex = mPreChildIndex;
	}

	private Context context;

	/**
	 * 设置显示样式
	 */
	private void initSetting() {
		setWidth(UIUtil.getWindowWidth(context));
		// Height is 40% of the window, truncated; a 1920 px tall window gives 768 px.
		setHeight((int) (UIUtil.getWindowHeight(context) * 0.4));
		setTouchable(true);
		setFocusable(true);
		setAnimationStyle(android.R.style.Animation_Dialog);
		setBackgroundDrawable(new ColorDrawable(Color.rgb(196, 196, 196)));
	}

	/** 已选筛选条件的标记图标 */
	public void setSelectedConditonMarker(Drawable mMarker) {
		this.mMarker = mMarker;
	}

	public PopupWindow initDoubleListPopupWindow(List<String> mGroup,
			List<List<String>> mChildren,
			ConditionFilterView.OnStringConditonSelectedListener mListener) {
		if (mGroup == null || mChildren == null) {
			throw new IllegalArgumentException("group or children can not be empty!!!");
		}
		// Each group needs exactly one child list, because group position N is used directly as an
		// index into mChildren.
		if (mGroup.size() != mChildren.size()) {
			throw new IllegalArgumentException("group size must be equal with children size!!!");
		}
		this.mGroup = mGroup;
		this.mChildren = mChildren;
		this.mListener = mListener;
		// 二级条件筛选view
		View conditionFilterView = LayoutInflater.from(context).inflate(
				R.layout.lib_popwindow_double_list_filter, null);
		ListView lvGroup = (ListView) conditionFilterView
				.findViewById(R.id.lv_double_list_group);
		ListView lvChild = (ListView) conditionFilterView
				.findViewById(R.id.lv_double_list_child);
		// The child list shown first is the one of the saved group, so mPreGroupIndex must be a
		// valid index into mChildren.
		childAdapter = new ConditionAdapter(context,
				mChildren.get(mPreGroupIndex));
		groupAdapter = new GroupConditionAdapter(context, mGroup);
		// Called after the list is set, because the range check in setPreValueIndex measures the
		// current list size.
		childAdapter.setPreValueIndex(mPreGroupIndex, mPreChildIndex);
		lvChild.setAdapter(childAdapter);
		// 设置子listview默认选中
		lvChild.setSelection(mPreChildIndex);
		lvChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// A click always lands in the group currently shown, which the group click handler
				// already stored in mPreGroupIndex, so both indices now describe the committed
				// choice.
				mPreChildIndex = position;
				// The window is closed first, and the adapters are still refreshed so a later show
				// displays the new selection.
				if (isShowing()) {
					dismiss();
				}
				childAdapter.setPreValueIndex(mPreGroupIndex, mPreChildIndex);
				groupAdapter.setPreGroupIndex(mPreGroupIndex);
				childAdapter.notifyDataSetChanged();
				groupAdapter.notifyDataSetChanged();
				if (ConditionPopupWindow.this.mListener != null) {
					// Reports the group name and the clicked condition text taken from the current
					// child list.
					ConditionPopupWindow.this.mListener.onConditionSelected(
							ConditionPopupWindow.this.mGroup.get(mPreGroupIndex),
							(String) childAdapter.getItem(position));
				}
			}
		});
		groupAdapter.setPreGroupIndex(mPreGroupIndex);
		lvGroup.setAdapter(groupAdapter);
		// 设置父listview默认选中
		lvGroup.setSelection(mPreGroupIndex);
		lvGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 切换当前分组并刷新子listview
				mPreGroupIndex = position;
				// Only the browsed group changes here; the committed group keeps its text color
				// until a child is clicked.
				groupAdapter.setCurrGroupIndex(position);
				childAdapter.setConditions(position, ConditionPopupWindow.this.mChildren.get(position));
			}
		});
		// The inflated view becomes the window content, and the same instance is returned so calls
		// can be chained.
		setContentView(conditionFilterView);
		return this;
	}

	/**
	 * Shows one group's conditions and marks the previously chosen one, but only while that group
	 * is the one on display.
	 */
	class ConditionAdapter extends BaseAdapter {
		private List<String> conditions;

		private int preValueIndex = 0;
		private int preGroupIndex = 0;
		/**
		 * Group whose list is currently shown; compared with preGroupIndex to decide whether to
		 * draw the selection.
		 */
		private int currGroupIndex = preGroupIndex;
		private Context context;

		public ConditionAdapter(Context context, List<String> conditions) {
			this.context = context;
			this.conditions = conditions;
		}

		public ConditionAdapter(Context context) {
			this(context, null);
		}

		/**
		 * 设置(之前已选)条件索引
		 * 
		 * @param preValueIndex
		 */
		public void setPreValueIndex(int preValueIndex) {
			// Out-of-range values become -1 so no row matches; with three conditions, index 5
			// gives -1 and no row is marked.
			int size = getCount();
			if (size == 0 || preValueIndex >= size) {
				this.preValueIndex = -1;
			} else {
				this.preValueIndex = preValueIndex;
			}
		}

		/**
		 * Setting both group fields to the same value makes the marked row visible immediately.
		 */
		public void setPreValueIndex(int preGroupIndex, int preValueIndex) {
			setPreValueIndex(preValueIndex);
			this.preGroupIndex = preGroupIndex;
			this.currGroupIndex = preGroupIndex;
		}

		public void setConditions(List<String> conditions) {
			this.conditions = conditions;
			notifyDataSetChanged();
		}

		/**
		 * Records the displayed group before swapping the list, so the refresh it triggers
		 * compares the right groups.
		 */
		public void setConditions(int currGroupIndex, List<String> conditions) {
			this.currGroupIndex = currGroupIndex;
			setConditions(conditions);
		}

		@Override
		public int getCount() {
			return conditions == null ? 0 : conditions.size();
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
			TextView tv;
			if (convertView == null) {
				tv = getViewItem();
			} else {
				tv = (TextView) convertView;
			}
			// Recycled rows keep old styling, so both branches below set color and drawable every
			// time.
			tv.setText(conditions.get(position));
			// 当前组号和索引值都相等才显示已选效果
			if (preGroupIndex == currGroupIndex && preValueIndex == position) {
				tv.setTextColor(mSelectedConditionColor);
				tv.setCompoundDrawablesWithIntrinsicBounds(null, null,
						mMarker, null);
			} else {
				tv.setTextColor(mNormalConditionColor);
				tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
			return tv;
		}

		private TextView getViewItem() {
			TextView tv = new TextView(context);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			tv.setLayoutParams(params);
			tv.setTextSize(18);
			tv.setGravity(Gravity.CENTER_VERTICAL);
			// The row background selector gives press feedback on child rows.
			tv.setPadding(mTvConditionPadding * 2, mTvConditionPadding, 0, mTvConditionPadding);
			tv.setBackgroundResource(R.drawable.lib_selector_filter_condition_text);
			return tv;
		}
	}

	/**
	 * Lists group names, coloring the committed group's text and giving the browsed group a white
	 * background.
	 */
	class GroupConditionAdapter extends BaseAdapter {

		private List<String> groupConditions;
		private Context context;
		private int preGroupIndex = 0;
		private int currGroupIndex = preGroupIndex;

		public GroupConditionAdapter(Context context, List<String> groupConditions) {
			this.context = context;
			this.groupConditions = groupConditions;
		}

		public GroupConditionAdapter(Context context) {
			this(context, null);
		}

		@Override
		public int getCount() {
			return groupConditions == null ? 0 : groupConditions.size();
		}

		/**
		 * Does not refresh the list; the caller must call notifyDataSetChanged or set the adapter
		 * afterwards.
		 */
		public void setPreGroupIndex(int preGroupIndex) {
			this.preGroupIndex = preGroupIndex;
			this.currGroupIndex = preGroupIndex;
		}

		/**
		 * Refreshes immediately so the background highlight follows the clicked group.
		 */
		public void setCurrGroupIndex(int currGroupIndex) {
			this.currGroupIndex = currGroupIndex;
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
			TextView tv;
			if (convertView == null) {
				tv = getViewItem();
			} else {
				tv = (TextView) convertView;
			}

			tv.setText(groupConditions.get(position));
			// Text color marks the group the current selection belongs to.
			if (preGroupIndex == position) {
				tv.setTextColor(context.getResources().getColorStateList(
						R.color.default_orange_color));
			} else {
				tv.setTextColor(context.getResources().getColorStateList(
						R.color.default_text_color));
			}
			// Background marks the group whose conditions are shown, which may differ from the
			// committed group.
			if (currGroupIndex == position) {
				tv.setBackgroundResource(R.color.white);
			} else {
				tv.setBackgroundResource(R.color.filter_tv_normal_color);
			}
			return tv;
		}

		private TextView getViewItem() {
			TextView tv = new TextView(context);
		
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			tv.setLayoutParams(params);
			tv.setTextSize(18);
			tv.setGravity(Gravity.CENTER_VERTICAL);
			tv.setPadding(mTvConditionPadding * 2, mTvConditionPadding, 0, mTvConditionPadding);
			return tv;
		}
	}

}
