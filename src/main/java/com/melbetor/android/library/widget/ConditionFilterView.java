/*
 * A horizontal strip of category headers, each opening a popup below itself to pick one filter
 * condition. Callers add categories through the chained add methods; each header's Bundle tag
 * records its name, type and index into conditionList, and the click listeners write the chosen
 * indices back into that same Bundle, so reopening a popup restores the last choice. A single-list
 * category shows one ListView; a double-list category shows a group list beside a child list.
 * Selecting a condition closes the popup and forwards the category name and condition string to
 * the registered listener.
 */
package com.melbetor.android.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 过滤控件,可根据传入的条件String类型的过滤条件类型(List,DoubleList)生成过滤控件.
 * 每个过滤条件控件里又含有过滤条件参数.通过set上面的方法,设置过滤条件参数和显示的控件项.
 * 通过OnConditonSelectedListener设置点击过滤条件回调.
 * 该控件是总的容器,采用LinearLayout
 */
@SuppressLint("NewApi") 
public class ConditionFilterView extends LinearLayout {
	/**
	 * Values stored under category_type and switched on by CategoryClickListener.
	 */
	private static final int TYPE_CATEGORY_LIST = 1;// 条件分类类型.纯List
	private static final int TYPE_CATEGORY_DOUBLE_LIST = 2;// 条件分类成双列表

	private Context context;
	private OnStringConditonSelectedListener onConditonSelectedListener;
	/**
	 * Popup height in pixels, set from the window height in init unless setPopupWindowHeight
	 * overrides it.
	 */
	private int popWindowHeight = 0;
	
	private final String KEY_CATEGORY = "category";
	private final String KEY_GROUP = "group";
	private final String KEY_CHILDREN = "children";
	private final String KEY_CATEGORY_TYPE = "category_type";
	private final String KEY_CATEGORY_INDEX = "category_index";
	/**
	 * The pre_* keys must match the literal strings the item click listeners write into the header
	 * Bundle.
	 */
	private final String KEY_PRE_CONDITION_INDEX = "pre_condition_index";
	private final String KEY_PRE_GROUP_INDEX = "pre_group_index";
	private final String KEY_PRE_CHILD_INDEX = "pre_child_index";

	/**
	 * Base padding in pixels for popup rows; both adapters read it.
	 */
	int mTvConditionPadding = 30;
	
	/**
	 * 分类类型和条件参数的map
	 * 分类标记有:分类标题;分类类型(单列,双列表);分类标识
	 */
	private ArrayList<HashMap<String, String>> categoriesList = new ArrayList<HashMap<String, String>>();
	/**
	 * Element i belongs to the header with category_index i: a List<String> for a single-list
	 * category, or a map with group and children lists for a double-list one.
	 */
	List<Object> conditionList = new ArrayList<Object>();// 单品分类,只有list;双品分类,是map;

	private OnClickListener onCategoryClickListener = new CategoryClickListener(this);

	private PopupWindow popWindow = null;

	public ConditionFilterView(Context context) {
		super(context);
		setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		init(context);
	}

	public ConditionFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ConditionFilterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;

		// E.g. a 1920-pixel-high window gives 1920 * 3 / 5 = 1152 pixels; integer math truncates.
		popWindowHeight = UIUtil.getWindowHeight(context) * 3 / 5;

		setGravity(Gravity.CENTER_VERTICAL);
		this.removeAllViews();
	}

	/**
	 * 添加单品类型分类
	 * 
	 * @param categoryNameId
	 *            (res/values/string) 显示的分类名称资源Id
	 * @param list
	 *            分类列表
	 */
	public ConditionFilterView addListCategory(int categoryNameId,
			List<String> list) {

		return addListCategory(this.getResources().getString(categoryNameId),
				list);
	}
	
	/**
	 * 添加单品类型分类
	 * 
	 * @param categoryName
	 *            显示的分类名称
	 * @param list
	 *            分类列表
	 */
	public ConditionFilterView addListCategory(String categoryName,
			List<String> list) {

		addCategory(categoryName, TYPE_CATEGORY_LIST, list);

		return this;
	}

	/**
	 * 添加双品类型分类
	 * 
	 * @param categoryNameId
	 *            (res/values/string) 显示的分类名称资源Id
	 * @param parentList
	 *            显示的父条件
	 * @param childrenList
	 *            显示的子条件
	 */
	public ConditionFilterView addDoubleListCategory(int categoryNameId,
			List<String> parentList, List<ArrayList<String>> childrenList) {

		return addDoubleListCategory(this.getResources().getString(categoryNameId),
				parentList, childrenList);
	}
	
	/**
	 * 添加双品类型分类
	 * 
	 * @param categoryName
	 *            显示的分类名称
	 * @param parentList
	 *            显示的父条件
	 * @param childrenList
	 *            显示的子条件
	 */
	public ConditionFilterView addDoubleListCategory(String categoryName,
			List<String> parentList, List<ArrayList<String>> childrenList) {

		// childrenList.get(i) holds the children of parentList.get(i); the popup looks children up
		// by group position.
		Map<String, Object> listMap = new HashMap<String, Object>();
		listMap.put(KEY_GROUP, parentList);
		listMap.put(KEY_CHILDREN, childrenList);
		addCategory(categoryName, TYPE_CATEGORY_DOUBLE_LIST, listMap);
		return this;
	}

	/**
	 * 设置选中条件的事件监听,监听点击过滤条件哪项
	 */
	public ConditionFilterView setOnConditonSelectedListener(
			OnStringConditonSelectedListener onConditonSelectedListener) {

		this.onConditonSelectedListener = onConditonSelectedListener;
		return this;
	}
	
	public ConditionFilterView setPopupWindowHeight(int height) {
		popWindowHeight = height;
		return this;
	}

	/**
	 * Called by the item click listeners. The popup is dismissed and cleared before the callback,
	 * so isPopWindowShowing already returns false inside the listener.
	 */
	final void onConditonSelected(String category, String condition) {
		if (popWindow != null && popWindow.isShowing()) {
			popWindow.dismiss();
		}
		popWindow = null;
		if (onConditonSelectedListener != null) {
			onConditonSelectedListener.onConditionSelected(category, condition);
		}
	}
	
	public boolean isPopWindowShowing() {
		if (popWindow == null) {
			return false;
		}
		
		return popWindow.isShowing();
	}
	
	public void dismissPopupWindow() {
		if (popWindow != null && popWindow.isShowing()) {
			popWindow.dismiss();
		}
		popWindow = null;
	}
	
	private void addCategory(String categoryName, int categoryType,
			Object conditions) {
		
		HashMap<String, String> category = new HashMap<String, String>();
		category.put(KEY_CATEGORY, categoryName);// 分类名称
		category.put(KEY_CATEGORY_TYPE, String.valueOf(categoryType));// 分类类型
		// The index is the list size before adding, so it equals this category's position in
		// conditionList.
		category.put(KEY_CATEGORY_INDEX, String.valueOf(categoriesList.size()));// 分类标识
		categoriesList.add(category);

		conditionList.add(conditions);

		// From the second category on, a 2-pixel divider precedes the header.
		if ((conditionList.size() > 1)) {
			View splitView = new View(context);
			splitView.setLayoutParams(new LayoutParams(2, LayoutParams.MATCH_PARENT));
			splitView.setBackgroundResource(R.color.splite_color);
			addView(splitView);
		}

		// Weight 1 makes all headers share the strip's width equally.
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		TextView categoryView = (TextView) LayoutInflater.from(context).inflate(R.layout.lib_item_filter_category, null);
		categoryView.setLayoutParams(layoutParams);
		categoryView.setText(categoryName);

		// This same Bundle object is later fetched by getTag and handed to the popup listeners,
		// which add the pre_* indices to it.
		Bundle categoryInfo = new Bundle();
		categoryInfo.putString(KEY_CATEGORY, categoryName);
		categoryInfo.putInt(KEY_CATEGORY_TYPE, categoryType);
		categoryInfo.putInt(KEY_CATEGORY_INDEX, (conditionList.size() - 1));
		categoryView.setTag(categoryInfo);
		
		categoryView.setOnClickListener(onCategoryClickListener);
		if (conditionList.size() == 0) {
			categoryView.findViewById(R.id.split_line).setVisibility(View.GONE);
		}

		addView(categoryView);
	}

	/**
	 * 展示list类型的过滤条件的下拉框.
	 * @param categoryView 过滤条件控件,用以参照显示
	 * @param conditions 条件List
	 */
	final void showListPopupWindow(View categoryView, List<String> conditions) {
		Bundle categoryInfo = (Bundle) categoryView.getTag();

		ListView listView = new ListView(context);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
		listView.setLayoutParams(layoutParams);
		listView.setDividerHeight(1);

		ConditionAdapter adapter = new ConditionAdapter(this, context, conditions);
		// With no saved index row 0 is highlighted; an out-of-range index clears the highlight.
		adapter.setPreValueIndex(categoryInfo.getInt(KEY_PRE_CONDITION_INDEX,
				0));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ListItemClickListener(this, conditions, categoryView, categoryInfo));

		showPopupWindow(categoryView, listView);
	}

	/**
	 * 展示Deplist类型的过滤条件的下拉框.
	 * @param categoryView 过滤条件控件,用以参照显示
	 * @param groupAndChildren 父 List子 List
	 */
	final void showDoubleListPopupWindow(View categoryView, Map<String, Object> groupAndChildren) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View listView = inflater.inflate(R.layout.lib_popwindow_double_list_filter, null);
		ListView leftList = (ListView) listView.findViewById(R.id.lv_double_list_group);
		ListView rightList = (ListView) listView.findViewById(R.id.lv_double_list_child);

		Bundle categoryInfo = (Bundle) categoryView.getTag();
		// Both default to 0, so the first group and its first child are preselected on first open;
		// childrenList must have an entry at preGroupIndex or get throws.
		int preGroupIndex = categoryInfo.getInt(KEY_PRE_GROUP_INDEX, 0);
		int preChildIndex = categoryInfo.getInt(KEY_PRE_CHILD_INDEX, 0);
		ConditionAdapter rightAdapter = new ConditionAdapter(this, context,
				((List<List<String>>) groupAndChildren.get(KEY_CHILDREN)).get(preGroupIndex));
		GroupConditionAdapter leftAdapter = new GroupConditionAdapter(this,
				context, (List<String>) groupAndChildren.get(KEY_GROUP));

		// Called after the adapter has its list, since setPreValueIndex checks the index against
		// getCount.
		rightAdapter.setPreValueIndex(preGroupIndex, preChildIndex);
		rightList.setAdapter(rightAdapter);
		rightList.setSelection(preChildIndex);
		// The child listener reads the group name from leftAdapter, and the group listener swaps
		// rightAdapter's list, so both adapters exist before either listener is built.
		rightList.setOnItemClickListener(new ChildItemClickListener(this, rightAdapter, categoryView,
						categoryInfo, leftAdapter));

		leftAdapter.setPreGroupIndex(preGroupIndex);
		leftList.setAdapter(leftAdapter);
		leftList.setSelection(preGroupIndex);
		leftList.setOnItemClickListener(new GroupItemClickListener(this, categoryInfo,
				leftAdapter, rightAdapter, groupAndChildren));

		showPopupWindow(categoryView, listView);
	}
	
	private void showPopupWindow(View anchor, View contextView) {
		// Full window width and popWindowHeight high; the reference is kept so later dismissal and
		// isPopWindowShowing can reach it.
		popWindow = new PopupWindow(contextView, UIUtil.getWindowWidth(context), popWindowHeight);
		// Focusable and touchable with a background drawable, so it takes input and can be
		// dismissed by touches outside it.
		popWindow.setOutsideTouchable(true);
		popWindow.setTouchable(true);
		popWindow.setFocusable(true);
		popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		// Shown 1 pixel below the anchor's bottom edge.
		popWindow.showAsDropDown(anchor, 0, 1);
	}

	/**
	 * Receives the category name and the selected condition string, which for a double list is
	 * group&child.
	 */
	public interface OnStringConditonSelectedListener {
		
		/**
		 * @param category 选择的条件分类
		 * @param condition 选择的条件参数
		 */
		public void onConditionSelected(String category, String condition);
	}

}
