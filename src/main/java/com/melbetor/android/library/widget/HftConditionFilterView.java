/*
 * Builds a row of filter tabs, one per condition category, and opens a drop-down PopupWindow
 * listing that category's choices when a tab is tapped. Each tab's label TextView carries its
 * builder as its tag. The builder holds the choice data, the default and current selection indices
 * and a reset flag, and is read back on every later open. performClick picks a flat list or a
 * two-column group/child popup from the builder's mCategoryType; a pick updates the builder and
 * the tab label, then closes the popup and reports through OnGroupConditonSelectedListener.
 * Appearance setters, the icon and the nearby flag are read when a tab is added, so call them
 * before the add methods. The open popup, its title view, the browsed group and the area/subway
 * mode live in fields shared by all tabs.
 */
package com.melbetor.android.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;

public class HftConditionFilterView extends LinearLayout {

    /**
     * Compared with the builder's mCategoryType: 1 opens the flat list, 2 the single-choice group
     * list, and 3 the group list where several groups can each keep one checked child.
     */
    private static final int TYPE_CATEGORY_LIST = 1;
    private static final int TYPE_CATEGORY_DOUBLE_LIST = 2;
    private static final int TYPE_CATEGORY_MORE_CHECK_DOUBLE_LIST = 3;

    /**
     * Sentinel for "no selection" in ids and indices; initSubAndSApdater uses the same -1000 as a
     * literal.
     */
    public static final int UN_SELECTED = -1000;

    private Icon iconDown;
    private Icon iconUp;

    private Context context;

    ObstrctEventFrameLayout mObstrctLayout;
    private OnGroupConditonSelectedListener onGroupConditonSelectedListener;
    OnNearbyConditionSelectedListener mNearbySelectedListener;

    /**
     * Set to the window width each time a popup is shown, and reused by updatePopWindow.
     */
    private int popWidth = 0;
    /**
     * -1 keeps the layout's text size; addCategory applies any other value in sp.
     */
    private int textSize = -1;

    /**
     * -2 keeps the layout's colors; focuseColor uses the same sentinel and recolors the tab while
     * its popup is open.
     */
    int textColor = -2;
    private int focuseColor = -2;
    /**
     * Shared height for every popup; init derives it from the screen and setPopupWindowHeight
     * overrides it.
     */
    private int popWindowHeight = 0;
    /**
     * Overwritten by init with 12dp converted to pixels.
     */
    int mTvConditionPadding = 30;
    /**
     * Code of the nearby entry: picking it calls the nearby listener instead of selecting, and
     * with isNearby set it decides which group is shown.
     */
    int mNearbyConCode = -100;
    /**
     * Code of the entry the flat list highlights when no default id matches.
     */
    int mAllConCode = 0;// 不限
    /**
     * When true, tabs added afterwards show the nearby group's name, and region group popups open
     * on the nearby group.
     */
    boolean isNearby = false;

    private View popRefView;

    /**
     * Overlay shown while a popup is open; it is set together with mObstrctLayout, which
     * showPopupWindow uses whenever this is non-null.
     */
    View mShapeView;

    boolean isBackgroundTransparent = false;

    /**
     * Given to every tab added with isAddSubway in place of the caller's name, so later lookups by
     * name must use this value.
     */
    private final String CATEGORY_NAME = "区域";

    /**
     * The popup being shown, or null after a pick or dismissPopupWindow.
     */
    private PopupWindow popWindow = null;

    int currIndex = 0;
    /**
     * Subway and area group lists for the two popup modes; they belong to the view rather than a
     * builder, so a second addSubwayDoubleListCategory call replaces them for all tabs.
     */
    ArrayList<GroupCondition> conditions_sub = new ArrayList<>();
    ArrayList<GroupCondition> conditions_s = new ArrayList<>();
    /**
     * Whether the subway list is active; it outlives a popup, so the next open restores the same
     * mode.
     */
    boolean is_subway = false, is_temp_subway;
    /**
     * def_item is the index of the group whose children fill the child column of the open group
     * popup.
     */
    int def_item, def_temp_item;
    int groupId;
    boolean isGray = false;

    /**
     * Title of the latest popup; setTitleDesc writes to it, so it only works after a popup view
     * has been inflated.
     */
    private TextView tv_titleDesc;

    private boolean shouldShowTitleDesc = true;

    /**
     * Gives code-created instances full width and wrapped height; the XML constructor keeps the
     * inflated layout params.
     */
    public HftConditionFilterView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        init(context);
    }

    public HftConditionFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setShouldShowTitleDesc(boolean shouldShowTitleDesc) {
        this.shouldShowTitleDesc = shouldShowTitleDesc;
    }

    /**
     * Popup height is three fifths of the window height capped at 900. For example, 3 * 2000 / 5 =
     * 1200 becomes 900, while a height of 1280 gives 768.
     */
    private void init(Context context) {
        this.context = context;
        this.mTvConditionPadding = UIUtil.dip2px(context, 12);
        popWindowHeight = 3 * UIUtil.getWindowHeight(context) / 5;
        popWindowHeight = popWindowHeight < 900 ? popWindowHeight : 900;
        setGravity(Gravity.CENTER_VERTICAL);
        removeAllViews();
    }

    /**
     * Read by addCategory and by the group popup, so set it before adding tabs for the label
     * change to apply.
     */
    public void setIsNearBy(boolean isNearby) {
        this.isNearby = isNearby;
    }

    /**
     * Adds a flat-list tab with no default id or value; the tab shows the category name and does
     * not keep it after a pick.
     */
    public HftConditionFilterView addListCategory(String categoryName, ArrayList<ConditionItem> conditionList) {
        addListCategory(categoryName, conditionList, UN_SELECTED, "", false);
        return this;
    }

    /**
     * 列表分类项初始化
     *
     * @param mCategoryName      分类名称
     * @param mConditionList     分类项
     * @param mDefId             默认选中值 Id
     * @param mIsKeepCategoryName 是否保持显示分类名(false：分类名被选中值覆盖)
     */
    public HftConditionFilterView addListCategory(String mCategoryName, ArrayList<ConditionItem> mConditionList, int mDefId, String mDefValue, boolean mIsKeepCategoryName) {
        // The builder is the tab's whole state: a non-empty mDefValue is the first label, and
        // mDefId is matched against item codes when the popup resolves its default index.
        ListCategoryBuilder builder = new ListCategoryBuilder();
        builder.mCategoryName = mCategoryName;
        builder.mConditionList = mConditionList;
        builder.mDefId = mDefId;
        builder.mDefValue = mDefValue;
        builder.mIsKeepCategoryName = mIsKeepCategoryName;
        addCategory(builder);

        return this;
    }

    /**
     * 重置列表分类项
     *
     * @param mCategoryName  分类名称
     * @param mDefId         需要重置的默认选中值 Id 值
     */
    public void restoreListCategory(String mCategoryName, int mDefId) {
        // Clears the stored default value so restoreCategory relabels the tab with its plain name.
        // It also sets mIsReset so the next open clears the selection; unknown names are ignored.
        ListCategoryBuilder builder = getCategoryBuilderByName(mCategoryName);
        if (builder != null) {
            builder.mCategoryName = mCategoryName;
            builder.mDefId = mDefId;
            builder.mDefValue = "";
            builder.mIsReset = true;
            restoreCategory(mCategoryName);
        }
    }

    /**
     * 带层级的单选联动
     * @param categoryName     分类名称
     * @param groupConditions  分类项
     */
    public HftConditionFilterView addRadioDoubleListCategory(String categoryName, ArrayList<GroupCondition> groupConditions) {

        // Both defaults are UN_SELECTED, so no default search runs on first open.
        addRadioDoubleListCategory(categoryName, groupConditions, UN_SELECTED, UN_SELECTED, "", false, false);

        return this;
    }

    /**
     * 带层级的单选联动
     *
     * @param mCategoryName     分类名
     * @param mGroupCondition   分类项
     * @param mDefGroupId       默认选中项组ID
     * @param mDefId            默认选中项ID
     * @param mIsKeepCategoryName     顶层分类是否保持显示分类名
     */
    public HftConditionFilterView addRadioDoubleListCategory(String mCategoryName, ArrayList<GroupCondition> mGroupCondition, int mDefGroupId, int mDefId, String mDefValue, boolean mIsKeepCategoryName, boolean isAddSubway) {

        // The isAddSubway flag also shows the area/subway bar in the popup.
        GroupCategoryBuilder builder = new GroupCategoryBuilder();

        if (!isAddSubway) {
            builder.mCategoryName = mCategoryName;
        } else {
            builder.mCategoryName = CATEGORY_NAME;
        }

        builder.mGroupCondition = mGroupCondition;
        builder.mIsKeepCategoryName = mIsKeepCategoryName;
        builder.mDefId = mDefId;
        builder.mDefGroupId = mDefGroupId;
        builder.mDefValue = mDefValue;
        builder.isAddSubway = isAddSubway;
        addCategory(builder);
        return this;
    }

    /**
     * 带层级的单选联动
     *
     * @param mCategoryName            分类名称
     * @param mGroupCondition  分类项
     * @param mDefGroupId      默认选中项组ID
     * @param mDefId           默认选中项ID
     * @param mIsKeepCategoryName     顶层分类是否保持显示分类名
     */
    public HftConditionFilterView addRadioDoubleListCategory(String mCategoryName, ArrayList<GroupCondition> mGroupCondition, int mDefGroupId, int mDefId, String mDefValue, boolean mIsKeepCategoryName) {
        addRadioDoubleListCategory(mCategoryName, mGroupCondition, mDefGroupId, mDefId, mDefValue, mIsKeepCategoryName, false);
        return this;
    }

    /**
     * 带层级的单选联动
     *
     * @param categoryName          分类名
     * @param conditions_s  分类项
     * @param conditions_sub  分类项
     * @param defGroupId      默认选中项组ID
     * @param defId           默认选中项ID
     * @param keepCategoryName 顶层分类是否保持显示分类名
     */
    public HftConditionFilterView addSubwayDoubleListCategory(String categoryName, ArrayList<GroupCondition> conditions_s, ArrayList<GroupCondition> conditions_sub, int defGroupId, int defId, String defValue, boolean keepCategoryName, boolean isAddSubway) {
        // The tab is built from conditions_s; conditions_sub is only reached when the user
        // switches to subway mode in the popup.
        addRadioDoubleListCategory(categoryName, conditions_s, defGroupId, defId, defValue, keepCategoryName, isAddSubway);
        this.conditions_sub = conditions_sub;
        this.conditions_s = conditions_s;
        return this;
    }

    /**
     * 重置带层级的单选分类项
     *
     * @param mCategoryName  顶层分类名
     * @param mDefGroupId    需要重置的组ID
     * @param mDefId         需要重置的ID
     */
    public void restoreRadioDoubleListCategory(String mCategoryName, int mDefGroupId, int mDefId) {
        // The cast requires the named tab to have been added as a group category. Relabeling works
        // as in restoreListCategory, and the reset unchecks every group on the next open.
        ListCategoryBuilder builder = getCategoryBuilderByName(mCategoryName);
        if (builder != null) {
            GroupCategoryBuilder groupBuilder = (GroupCategoryBuilder) builder;
            groupBuilder.mCategoryName = mCategoryName;
            groupBuilder.mDefGroupId = mDefGroupId;
            groupBuilder.mDefValue = "";
            groupBuilder.mDefId = mDefId;
            groupBuilder.mIsReset = true;
            restoreCategory(mCategoryName);
        }
    }

    /**
     * 多选联动作用
     */
    public HftConditionFilterView addMultiDoubleListCategroy(GroupCategoryBuilder builder) {
        // The caller's builder decides the mode; only mCategoryType 3 makes the popup
        // multi-select.
        addCategory(builder);
        return this;
    }

    public HftConditionFilterView setOnGroupConditonSelectedListener(OnGroupConditonSelectedListener onGroupConditonSelectedListener) {
        this.onGroupConditonSelectedListener = onGroupConditonSelectedListener;
        return this;
    }

    public HftConditionFilterView setOnNearbyConditionSelectedListener(OnNearbyConditionSelectedListener listener) {
        this.mNearbySelectedListener = listener;
        return this;
    }

    public HftConditionFilterView setPopupWindowHeight(int height) {
        this.popWindowHeight = height;
        return this;
    }

    /**
     * Pass both together: showPopupWindow and its dismiss listener call eventFrameLayout whenever
     * shapeView is non-null.
     */
    public void setPageShapeView(View shapeView, ObstrctEventFrameLayout eventFrameLayout) {
        mShapeView = shapeView;
        mObstrctLayout = eventFrameLayout;
    }

    /**
     * Applies to tabs added later, for the nearby label, and to every popup opened later.
     */
    public void setSpecialConditionCode(int allConCode, int nearbyConCode) {
        this.mAllConCode = allConCode;
        this.mNearbyConCode = nearbyConCode;
    }

    /**
     * addCategory puts iconDown on each tab as it is added, so call this before adding tabs.
     */
    public void setCategoryIcon(Icon upIcon, Icon downIcon) {
        this.iconDown = downIcon;
        this.iconUp = upIcon;
    }

    public boolean isBackgroundTransparent() {
        return isBackgroundTransparent;
    }

    /**
     * 快捷筛选项背景色是否透明
     */
    public void setBackgroundTransparent(boolean isTransparent) {
        // Read when tabs are added and when popups open and close.
        isBackgroundTransparent = isTransparent;
    }

    /**
     * 清除所有历史条件
     */
    public void clearHistory() {
        // Marks each tab's builder for reset and shows its plain name. Stored selections are
        // cleared only when that tab's popup is next opened, since that is where mIsReset is
        // checked.
        for (int i = 0, max = getChildCount(); i < max; i++) {
            View view = getChildAt(i);
            if (view instanceof RelativeLayout) {
                TextView textView = (TextView) view.findViewById(R.id.filter_category_tv);
                if (textView != null) {
                    ListCategoryBuilder builder = (ListCategoryBuilder) textView.getTag();
                    builder.mIsReset = true;
                    textView.setText(builder.mCategoryName);
                }
            }
        }
    }

    /**
     * 添加分类
     */
    private void addCategory(ListCategoryBuilder builder) {
        // Every tab gets MATCH_PARENT width with weight 1, so the tabs share the row's width
        // evenly.
        final LinearLayout.LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1);
        // Inflated without a parent, so the layout params are set by hand.
        RelativeLayout categoryLayout = (RelativeLayout) (LayoutInflater.from(context).inflate(R.layout.lib_item_filter_category, null));
        categoryLayout.setLayoutParams(params);
        TextView tvCategory = (TextView) categoryLayout.findViewById(R.id.filter_category_tv);
        TextView tvIconCategory = (TextView) categoryLayout.findViewById(R.id.filter_category_ic_tv);
        if (textSize != -1) {
            tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (textColor != -2) {
            tvCategory.setTextColor(textColor);
            tvIconCategory.setTextColor(textColor);
        }
        if (isBackgroundTransparent) {
            categoryLayout.setBackgroundColor(getResources().getColor(R.color.lib_transparent));
        }

        // The label is the default value when one is given, otherwise the category name.
        String categoryName = builder.mDefValue;
        if (TextUtils.isEmpty(builder.mDefValue)) {
            categoryName = builder.mCategoryName;
        }
        //获取附近选项时修改顶级菜单显示
        if (isNearby && builder instanceof GroupCategoryBuilder && TYPE_CATEGORY_DOUBLE_LIST == builder.mCategoryType) {
            GroupCategoryBuilder groupBuilder = (GroupCategoryBuilder) builder;
            ArrayList<GroupCondition> groups = groupBuilder.mGroupCondition;
            if (groups != null && groups.size() != 0) {
                for (ConditionItem cItem : groups) {
                    if (mNearbyConCode == cItem.getCodeId()) {
                        categoryName = cItem.getValue();
                        break;
                    }
                }
            }
        }

        tvCategory.setText(categoryName);  //  分类名称

        if (iconDown != null) {
            IconfontUtil.setIcon(context, (TextView) categoryLayout.findViewById(R.id.filter_category_ic_tv), iconDown);
        }
        // The tag is how every later step (click, lookup, reset) finds this tab's builder.
        tvCategory.setTag(builder);
        categoryLayout.setOnClickListener(onCategoryClickListener);
        // The first tab hides its divider, since no tab precedes it.
        if (getChildCount() == 0) {
            categoryLayout.findViewById(R.id.split_line).setVisibility(View.GONE);
        }
        addView(categoryLayout);
    }

    /**
     * Returns the first tab's builder, in child order, whose name matches, or null. Both checks
     * return the same object for a group tab, since a GroupCategoryBuilder is also a
     * ListCategoryBuilder.
     */
    private ListCategoryBuilder getCategoryBuilderByName(String categoryName) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null) {
                TextView textView = (TextView) view.findViewById(R.id.filter_category_tv);
                if (textView == null || textView.getTag() == null) {
                    continue;
                }
                ListCategoryBuilder ret = null;
                if (textView.getTag() instanceof GroupCategoryBuilder) {
                    ret = (GroupCategoryBuilder) textView.getTag();
                    if (ret.mCategoryName.equals(categoryName)) {
                        return ret;
                    }
                }
                if (textView.getTag() instanceof ListCategoryBuilder) {
                    ret = (ListCategoryBuilder) textView.getTag();
                    if (ret.mCategoryName.equals(categoryName)) {
                        return ret;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 重置分类显示
     */
    private void restoreCategory(String categoryName) {
        // The loop leaves textView and currBuilder on the matching tab; callers run this only
        // after getCategoryBuilderByName found the name, so the loop breaks on it.
        TextView textView = null;
        ListCategoryBuilder currBuilder = null;
        int i = 0;
        for (; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null) {
                textView = (TextView) view.findViewById(R.id.filter_category_tv);
                if (textView == null || textView.getTag() == null) {
                    continue;
                }
                if (textView.getTag() instanceof GroupCategoryBuilder) {
                    currBuilder = (GroupCategoryBuilder) textView.getTag();
                    if (currBuilder.mCategoryName.equals(categoryName)) {
                        break;
                    }
                }
                if (textView.getTag() instanceof ListCategoryBuilder) {
                    currBuilder = (ListCategoryBuilder) textView.getTag();
                    if (currBuilder.mCategoryName.equals(categoryName)) {
                        break;
                    }
                }
            }
        }
        // no category with that name
        if (i >= getChildCount()) {
            currBuilder = null;
        }
        if (textView != null) {
            // After a restore mDefValue is "", so the tab shows mCategoryName.
            String curName = TextUtils.isEmpty(currBuilder.mDefValue) ? currBuilder.mCategoryName :
                    currBuilder.mDefValue;
            textView.setText(curName);
        }
    }

    /**
     * ClickMethod
     */
    void performClick(View categoryView) {
        // The argument is the tab layout, not its label; the builder is read from the label's tag.
        ListCategoryBuilder view = (ListCategoryBuilder) categoryView.findViewById(R.id.filter_category_tv).getTag();
        switch (view.mCategoryType) {
            case TYPE_CATEGORY_LIST:
                showListPopupWindow(categoryView, view);
                isGray = true;
                break;
            case TYPE_CATEGORY_DOUBLE_LIST:
            case TYPE_CATEGORY_MORE_CHECK_DOUBLE_LIST:
                isGray = false;
                if (view instanceof GroupCategoryBuilder) {
                    GroupCategoryBuilder builder = (GroupCategoryBuilder) view;
                    showGroupListPopupWindow(categoryView, builder);
                }
                break;
        }
    }

    /**
     * Show List PopupWindow
     */
    private void showListPopupWindow(View categoryView, final ListCategoryBuilder build) {
        // The tab label that a pick is written back to.
        final View parentView = categoryView.findViewById(R.id.filter_category_tv);
        // The two-column layout is reused; the child column and area/subway bar are hidden so only
        // one list shows.
        View popView = LayoutInflater.from(context).inflate(R.layout.lib_hfpopwindow_double_list_filter, null);
        final LinearLayout choose_title_tab = popView.findViewById(R.id.choose_title_tab);
        final TextView tv_text_city_zone = popView.findViewById(R.id.text_city_zone);
        final TextView tv_text_subway = popView.findViewById(R.id.text_subway);
        final TextView tv_view_bottom_left = popView.findViewById(R.id.view_bottom_left);
        final TextView tv_view_bottom_right = popView.findViewById(R.id.view_bottom_right);
        tv_titleDesc = popView.findViewById(R.id.choose_title_dec);

        ListView parentListView = (ListView) popView.findViewById(R.id.lv_double_list_group);
        ListView childListView = (ListView) popView.findViewById(R.id.lv_double_list_child);
        parentListView.setVisibility(View.VISIBLE);
        childListView.setVisibility(View.GONE);
        choose_title_tab.setVisibility(View.GONE);

        // The title is only made visible here; when shouldShowTitleDesc is false it keeps the
        // layout's visibility but is still written to.
        if (shouldShowTitleDesc){
            tv_titleDesc.setVisibility(View.VISIBLE);
        }

        float dp = 0.5f;
        int pixValue = UIUtil.dip2px(getContext(), dp);
        parentListView.setDividerHeight(pixValue);

        final ArrayList<ConditionItem> conditionList = build.mConditionList;
        HfConditionAdapter adapter = new HfConditionAdapter(context, conditionList);
        //重置
        if (build.mIsReset) {
            build.mDefId = UN_SELECTED;
            build.mDefIndex = UN_SELECTED;
            build.mIsReset = false;
        }
        // The default index is computed only while mDefIndex is UN_SELECTED, that is after a
        // reset; otherwise the last pick is reused.
        if (UN_SELECTED == build.mDefIndex && conditionList != null) {
            int curId = -1000;
            int n = conditionList.size();
            boolean isSetvalue = UN_SELECTED != build.mDefId;
            int defIndex = UN_SELECTED;
            // Example: codes [0, 5, 7] with mAllConCode 0 and mDefId 7 set mDefIndex to 0 and
            // defIndex to 2, ending at 2. With mDefId 9 it stays 0; with no such entry and no
            // match it stays UN_SELECTED. If several entries carry mAllConCode, the last one is
            // used.
            for (int i = 0; i < n; i++){
                curId = conditionList.get(i).getCodeId();
                if (mAllConCode == curId) {
                    build.mDefIndex = i;
                }
                if (isSetvalue && build.mDefId == curId) {
                    defIndex = i;
                }
            }
            // the default id wins over the "all" entry
            if (isSetvalue && UN_SELECTED != defIndex) {
                build.mDefIndex = defIndex;
            }
        }
        // Hands the resolved index to the adapter for highlighting.
        adapter.setPreValueIndex(build.mDefIndex);

        parentListView.setAdapter(adapter);
        parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ConditionItem data = null;
                String name = "";
                // A position past the list leaves data null, so the tab gets an empty label and
                // the listener receives null.
                if (conditionList != null && position < conditionList.size()) {
                    data = conditionList.get(position);
                }
                if (data != null) {
                    name = data.getValue();
                    // Picking nearby records the index but leaves the label unchanged and the
                    // popup open, handing off to the nearby listener.
                    if (mNearbyConCode == data.getCodeId()) {
                        build.mDefIndex = position;
                        if (mNearbySelectedListener != null) {
                            mNearbySelectedListener.onNearby();
                        }
                        return;
                    }
                    // With mIsKeepCategoryName the tab keeps its category name instead of the
                    // picked value.
                    if (build.mIsKeepCategoryName) {
                        name = build.mCategoryName;
                    }
                }
                build.mDefIndex = position;
                ((TextView) parentView).setText(name);
                setTitleDesc(build.mCategoryName, name, "");
                // Also dismisses the popup before the listener runs.
                onConditonSelected(build.mCategoryName, data);
            }
        });

        // Stored on the builder; the popup itself is sized with popWindowHeight.
        build.mPopupWindowHeight = UIUtil.getListViewMesureHeight(parentListView);
        String checkPreName = build.mCategoryName;
        // A negative index, meaning nothing was resolved, shows fixed placeholder text; otherwise
        // the value at that index is shown.
        String format = build.mDefIndex < 0 ? "不限" : conditionList.get(build.mDefIndex).getValue();
        setTitleDesc(checkPreName, format, "");
        showPopupWindow(categoryView, popView);
    }

    /**
     * Show GroupList PopupWindow
     */
    private void showGroupListPopupWindow(View categoryView, final GroupCategoryBuilder builder) {
        // The tab label that a committed pick is written back to.
        final View parentView = categoryView.findViewById(R.id.filter_category_tv);
        View popView = LayoutInflater.from(context).inflate(R.layout.lib_hfpopwindow_double_list_filter, null);

        final LinearLayout choose_title_tab = popView.findViewById(R.id.choose_title_tab);
        final TextView tv_text_city_zone = popView.findViewById(R.id.text_city_zone);
        final TextView tv_text_subway = popView.findViewById(R.id.text_subway);
        final TextView tv_view_bottom_left = popView.findViewById(R.id.view_bottom_left);
        final TextView tv_view_bottom_right = popView.findViewById(R.id.view_bottom_right);
        tv_titleDesc = popView.findViewById(R.id.choose_title_dec);

        if (shouldShowTitleDesc){
            tv_titleDesc.setVisibility(View.VISIBLE);
        }

        // The area/subway bar appears only for tabs added with isAddSubway.
        if (builder.isAddSubway) {
            choose_title_tab.setVisibility(View.VISIBLE);
        } else {
            choose_title_tab.setVisibility(View.GONE);
        }
        final ListView groupListView = (ListView) popView.findViewById(R.id.lv_double_list_group);
        final ListView childListView = (ListView) popView.findViewById(R.id.lv_double_list_child);

        final ArrayList<GroupCondition> datas = builder.mGroupCondition;

        /**
         * 1、返回的数据长度为0，不显示
         **/
        if (datas == null || datas.size() == 0) {
            // Returning here also skips the reset below, so mIsReset stays set until the tab has
            // data.
            return;
        }
        int preConIndex = 0;

        // A reset unchecks every group, sets each child index back to 0 and forgets the committed
        // group, so the popup reopens on group 0, child 0. isInit is not cleared, so the one-time
        // defaults below are not applied again.
        if (builder.mIsReset) {
            for (GroupCondition item : datas) {
                item.checkChildIndex = 0;
                item.isChecked = false;
            }
            builder.mDefGroupIndex = UN_SELECTED;
            builder.mDefIndex = 0;
            builder.mDefId = UN_SELECTED;
            builder.mIsReset = false;
        }

        final boolean isMoreCheckChild;
        // Type 3 lets several groups each keep one checked child; type 2 keeps one committed
        // group/child pair.
        if (TYPE_CATEGORY_MORE_CHECK_DOUBLE_LIST == builder.mCategoryType) {
            isMoreCheckChild = true;
        } else {
            isMoreCheckChild = false;
        }
        // selectedGroup is the group shown on open, the committed one or else 0; preConIndex is
        // the child highlighted in it.
        int selectedGroup = UN_SELECTED == builder.mDefGroupIndex ? 0 : builder.mDefGroupIndex;
        preConIndex = isMoreCheckChild ? datas.get(selectedGroup).checkChildIndex : builder.mDefIndex;

        /**
         * 2、选择附近
         **/
        if (isNearby && builder.isRegion) {
            // Only for region builders with isNearby set, and only the first group with the nearby
            // code is used; preConIndex still comes from the group chosen above.
            for (int i = 0, size = datas.size(); i < size; i++) {
                if (mNearbyConCode == datas.get(i).getCodeId()) {
                    selectedGroup = i;
                    break;
                }
            }
        }

        /**
         * 3、building data、默认选择等
         **/
        if (isMoreCheckChild) {
            // Runs once per builder, guarded by isInit, and only when defaults were given.
            // mDefConsArr is looked up by a group's code, giving a default child code, with
            // UN_SELECTED meaning none.
            if (!builder.isInit && builder.mDefConsArr.size() != 0) {
                int defChildCodeId = -1000;
                for (int i = 0, lens = datas.size(); i < lens; i++) {
                    GroupCondition group = datas.get(i);
                    defChildCodeId = builder.mDefConsArr.get(group.getCodeId());
                    if (UN_SELECTED == defChildCodeId) {
                        continue;
                    }
                    //多项选择联动
                    group.isChecked = true;
                    // A group with a default but no children stays checked.
                    ArrayList<ConditionItem> children = group.getChildren();
                    if (children == null || children.size() == 0) {
                        continue;
                    }
                    int childIndex = UN_SELECTED;
                    for (int j = 0, len = children.size(); j < len; j++) {
                        ConditionItem item = children.get(j);
                        // For example, default child code 31 in a group whose children have codes
                        // [30, 31] gives checkChildIndex 1.
                        if (item.codeId == defChildCodeId) {
                            childIndex = j;
                            break;
                        }
                    }
                    //不存在则取消选中
                    if (UN_SELECTED == childIndex) {
                        group.isChecked = false;
                        continue;
                    }
                    group.checkChildIndex = childIndex;
                }
                // Clearing the defaults keeps them from overriding the user's checks on later
                // opens.
                builder.mDefConsArr.clear();
                preConIndex = datas.get(selectedGroup).checkChildIndex;
            }
        } else {
            //单选联动
            if (!builder.isInit && UN_SELECTED != builder.mDefId) {
                for (int i = 0, leng = datas.size(); i < leng; i++) {
                    GroupCondition item = datas.get(i);
                    int condeId = item.getCodeId();
                    // A group-code match ends the whole search; a child match breaks only the
                    // child loop, so scanning continues through later groups.
                    if (condeId == builder.mDefId) {
                        builder.mDefGroupIndex = i;
                        builder.mDefIndex = 0;
                        preConIndex = 0;
                        selectedGroup = i;
                        break;
                    }
                    ArrayList<ConditionItem> children = item.getChildren();
                    if (children == null || children.size() == 0) {
                        continue;
                    }
                    for (int j = 0, ct = children.size(); j < ct; j++) {
                        ConditionItem child = children.get(j);
                        if (child.codeId == builder.mDefId) {
                            builder.mDefGroupIndex = i;
                            builder.mDefIndex = j;
                            preConIndex = j;
                            selectedGroup = i;
                            break;
                        }
                    }
                }
            }
        }
        // From here on, defaults are ignored for this builder, and its indices alone decide what
        // opens.
        builder.isInit = true;

        final HfGroupConditionAdapter parentAdapter = new HfGroupConditionAdapter(context, datas);
        final HfConditionAdapter childAdapter = new HfConditionAdapter(context, datas.get(selectedGroup).getChildren());
        // def_item records the highlighted group. It is set before the child list is filled from
        // it, so the children shown are that group's; the child click handler reads it to know
        // which group the tapped child belongs to.
        def_item = selectedGroup;
        // In subway mode both adapters are refilled from the view's area or subway list instead of
        // datas, with def_item as the group index. The bar's selected tab and underline follow
        // is_subway.
        if (builder.isAddSubway) {
            if (!is_subway) {
                parentAdapter.nofityData(conditions_s);
                childAdapter.nofityData(conditions_s.get(def_item).getChildren());
                tv_text_city_zone.setSelected(true);
                tv_text_subway.setSelected(false);
                tv_view_bottom_left.setVisibility(View.VISIBLE);
                tv_view_bottom_right.setVisibility(View.GONE);
            } else {
                parentAdapter.nofityData(conditions_sub);
                childAdapter.nofityData(conditions_sub.get(def_item).getChildren());
                tv_text_city_zone.setSelected(false);
                tv_text_subway.setSelected(true);
                tv_view_bottom_left.setVisibility(View.GONE);
                tv_view_bottom_right.setVisibility(View.VISIBLE);
            }
            // Records the mode the popup opened in.
            is_temp_subway = is_subway;
        }

        // Switching to subway clears both highlights, scrolls to the top and shows the subway
        // groups. def_item is kept, so the children shown belong to the subway group at the same
        // position.
        tv_text_subway.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_subway == false) {
                    is_subway = true;
                }
                initSubAndSApdater(parentAdapter, childAdapter, builder, groupListView, childListView);
                parentAdapter.nofityData(conditions_sub);
                childAdapter.nofityData(conditions_sub.get(def_item).getChildren());
                tv_text_city_zone.setSelected(false);
                tv_text_subway.setSelected(true);
                tv_view_bottom_left.setVisibility(View.GONE);
                tv_view_bottom_right.setVisibility(View.VISIBLE);
                builder.mPopupWindowHeight = UIUtil.getListViewMesureHeight(groupListView);
                updatePopWindow(groupListView, childListView);
            }
        });
        // Mirror of the subway switch, showing the area lists.
        tv_text_city_zone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_subway == true) {
                    is_subway = false;
                }
                initSubAndSApdater(parentAdapter, childAdapter, builder, groupListView, childListView);
                parentAdapter.nofityData(conditions_s);
                childAdapter.nofityData(conditions_s.get(def_item).getChildren());
                tv_text_city_zone.setSelected(true);
                tv_text_subway.setSelected(false);
                tv_view_bottom_left.setVisibility(View.VISIBLE);
                tv_view_bottom_right.setVisibility(View.GONE);
                builder.mPopupWindowHeight = UIUtil.getListViewMesureHeight(groupListView);
                updatePopWindow(groupListView, childListView);
            }
        });

        // Highlights and scrolls to the opening group; setIsMultiChech tells the adapter which
        // mode to draw.
        parentAdapter.setPreGroupIndex(selectedGroup);
        parentAdapter.setIsMultiChech(isMoreCheckChild);
        groupListView.setAdapter(parentAdapter);
        groupListView.setSelection(selectedGroup);
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupCondition data = (GroupCondition) parentAdapter.getItem(position);
                if (data == null) {
                    return;
                }
                // Tapping a group only browses it: def_item and the highlight move, and the
                // builder changes only when the group has no children.
                def_item = position;
                parentAdapter.setPreGroupIndex(position);
                ArrayList<ConditionItem> children = data.getChildren();
                // A childless group is a final pick. In single-choice mode it becomes the
                // committed pair with child 0; in both modes the group itself is reported and the
                // popup closes.
                if (children == null || children.size() == 0) {
                    //没有子项时直接选中该组
                    if (!isMoreCheckChild) {
                        builder.mDefGroupIndex = position;
                        builder.mDefIndex = 0;
                        if (!builder.mIsKeepCategoryName) {
                            ((TextView) parentView).setText(data.getValue());
                        }
                    }
                    onConditonSelected(builder.mCategoryName, data);
                    return;
                }
                childAdapter.nofityData(children);
                int checkIndex;
                // Multi mode restores the group's own checked child, while single mode highlights
                // a child only in the committed group. For example, with mDefGroupIndex 2 and
                // mDefIndex 4, tapping group 2 highlights child 4 and tapping group 1 highlights
                // none.
                if (isMoreCheckChild) {
                    checkIndex = data.checkChildIndex;
                } else {
                    checkIndex = builder.mDefGroupIndex == position ? builder.mDefIndex : UN_SELECTED;
                }
                childAdapter.setPreValueIndex(position, checkIndex);
                childListView.setSelection(0);
                // updatePopWindow reapplies the stored size; the list arguments play no part in
                // it.
                updatePopWindow(groupListView, childListView);
            }
        });

        // The opening highlight is set before the adapter is attached, and the list scrolls to it.
        childAdapter.setPreValueIndex(selectedGroup, preConIndex);
        childListView.setAdapter(childAdapter);
        childListView.setSelection(preConIndex);
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ConditionItem conditionItem = (ConditionItem) childAdapter.getItem(position);
                if (conditionItem == null) {
                    return;
                }

                //选择附近
                if (mNearbyConCode == conditionItem.getCodeId()) {
                    // As in the flat list, a nearby child leaves the label, the builder and the
                    // popup as they are.
                    if (mNearbySelectedListener != null) {
                        mNearbySelectedListener.onNearby();
                    }
                    return;
                }

                // The highlight is keyed by def_item so the adapter knows which group the tapped
                // child belongs to.
                childAdapter.setPreValueIndex(def_item, position);
                if (isMoreCheckChild) {
                    //多项联动
                    GroupCondition group = (GroupCondition) parentAdapter.getItem(def_item);
                    // The tapped child becomes this group's check, and the label lists every
                    // checked group's value in list order; checked groups A and C give "A|C".
                    group.isChecked = true;
                    group.checkChildIndex = position;
                    ArrayList<String> values = new ArrayList<>();
                    for (GroupCondition condition : datas) {
                        if (condition.isChecked) {
                            values.add(condition.getValue());
                        }
                    }
                    showMoreCheckCategory((TextView) parentView, builder.mCategoryName, values);
                } else {
                    // Single mode commits the group/child pair that the next open starts from.
                    builder.mDefGroupIndex = def_item;
                    builder.mDefIndex = position;
                    if (!builder.mIsKeepCategoryName) {
                        ((TextView) parentView).setText(conditionItem.getValue());
                    }
                }
                // Reports the child and closes the popup in both modes.
                onConditonSelected(builder.mCategoryName, conditionItem);
            }
        });

        int childHeight = UIUtil.getListViewMesureHeight(childListView);
        int parentHeight = UIUtil.getListViewMesureHeight(groupListView);

        // The larger of the two measured column heights is stored on the builder.
        builder.mPopupWindowHeight = childHeight >= parentHeight ? childHeight : parentHeight;
        // The title joins the group value and its child's value with no separator between them.
        setTitleDesc(builder.mCategoryName, datas.get(selectedGroup).getValue(), datas.get(selectedGroup).getChildren().get(preConIndex).getValue());
        showPopupWindow(categoryView, popView);
    }

    /**
     * 切换区域/地铁时重置选中状态
     */
    void initSubAndSApdater(HfGroupConditionAdapter parentAdapter, HfConditionAdapter childAdapter, GroupCategoryBuilder builder,
                            ListView groupListView, ListView childListView) {
        // The -1000 values equal UN_SELECTED and clear both highlights; currIndex goes back to 0.
        currIndex = 0;
        parentAdapter.setPreGroupIndex(-1000);
        childAdapter.setPreValueIndex(-1000, -1000);
        groupListView.setSelection(0);
        childListView.setSelection(0);
    }

    private void setTitleDesc(String checkPreName, String checkPreValue, String checkNextName){
        // For example, ("区域", "A", "B") gives "当前选择区域： AB".
        tv_titleDesc.setText("当前选择" + checkPreName + "： " + checkPreValue + checkNextName);
    }

    /**
     * Field initializers run before the constructor calls init, so every tab added later gets this
     * listener; v is the tab layout.
     */
    private OnClickListener onCategoryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            performClick(v);
        }
    };

    /**
     * handleMessage is empty; in this class the handler only runs the delayed restore tasks posted
     * when a popup closes, on the looper of the thread that created the view.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Every committed pick comes through here. The popup is dismissed and dropped first; the
     * listener also receives groupId and whether subway mode is active.
     */
    void onConditonSelected(String categoryName, ConditionItem data) {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        popWindow = null;

        if (onGroupConditonSelectedListener != null) {
            onGroupConditonSelectedListener.onGroupConditionSelected(categoryName, data, groupId, is_subway);
        }
    }

    /**
     * 多选，拼装显示
     */
    void showMoreCheckCategory(TextView text, String defaultName, ArrayList<String> values) {
        // Null or empty values fall back to the category name; otherwise the values are joined
        // with "|", so ["A", "B", "C"] gives "A|B|C".
        if (values == null || values.size() == 0) {
            text.setText(defaultName);
            return;
        }
        int index = 0;
        String chekcedValues = "";
        for (String val : values) {
            if (index != 0) {
                chekcedValues += "|";
            }
            index++;
            chekcedValues += val;
        }
        text.setText(chekcedValues);
    }

    /**
     * Reapplies popWidth and popWindowHeight to the open popup, so its size stays fixed while
     * lists change; does nothing when no popup exists.
     */
    void updatePopWindow(ListView groupListView, ListView childListView) {
        if (popWindow != null) {
            popWindow.update(popWidth, popWindowHeight);
        }
    }

    /**
     * show pop
     */
    private void showPopupWindow(final View categoryView, View popView) {
        // The overlay and blocking mode are switched on only when setPageShapeView supplied a
        // shape view, and switched off by the dismiss listener below.
        if (mShapeView != null) {
            mShapeView.setVisibility(View.VISIBLE);
            mObstrctLayout.openObstrctModel();
        }

        if (isBackgroundTransparent) {
            categoryView.setBackgroundColor(getResources().getColor(R.color.lib_transparent));
        }
        // The tab is recolored while its popup is open; on dismiss it is set back to a fixed dark
        // color, not to textColor.
        if (focuseColor != -2) {
            ((TextView) categoryView.findViewById(R.id.filter_category_ic_tv)).setTextColor(focuseColor);
            ((TextView) categoryView.findViewById(R.id.filter_category_tv)).setTextColor(focuseColor);
        }

        // The popup spans the full window width at the shared height; a new PopupWindow is created
        // on each open and replaces the field.
        popWidth = UIUtil.getWindowWidth(context);
        popWindow = new PopupWindow(popView, popWidth, popWindowHeight);
        // Focusable and outside-touchable, so a touch outside closes it and the dismiss listener
        // runs.
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mShapeView != null) {
                    mShapeView.setVisibility(View.GONE);
                    mObstrctLayout.closeObstrctModel();
                }
                if (isBackgroundTransparent) {
                    // The restore tasks run 100 ms after dismissal, through mHandler.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            categoryView.setBackgroundColor(getResources().getColor(R.color.lib_transparent));
                        }
                    }, 100);
                }
                if (focuseColor != -2) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) categoryView.findViewById(R.id.filter_category_ic_tv)).setTextColor(Color.parseColor("#0D0D0D"));
                            ((TextView) categoryView.findViewById(R.id.filter_category_tv)).setTextColor(Color.parseColor("#0D0D0D"));
                        }
                    }, 100);
                }
            }
        });
        // Drops from popRefView when one is set, otherwise from the tab, 1 px lower.
        if (popRefView != null) {
            popWindow.showAsDropDown(popRefView, 0, 1);
        } else {
            popWindow.showAsDropDown(categoryView, 0, 1);
        }
    }

    /**
     * False when no popup exists, including after any pick.
     */
    public boolean isPopWindowShowing() {
        if (popWindow == null) {
            return false;
        }
        return popWindow.isShowing();
    }

    /**
     * Also clears the reference, so isPopWindowShowing returns false afterward; the dismiss
     * listener still restores the overlay and colors.
     */
    public void dismissPopupWindow() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        popWindow = null;

    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Applies only to tabs added afterwards; -1 keeps the layout default for them.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Applies only to tabs added afterwards; the value is also logged.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        DevUtil.w("info", "textColor: " + textColor);
    }

    /**
     * 选中TextView颜色
     */
    public void setFocuseColor(int textColor) {
        this.focuseColor = textColor;
    }
    public int getFocuseColor() {
        return focuseColor;
    }

    /**
     * Anchor for all later popups in place of the tapped tab.
     */
    public void setPopWindowRefView(View refView) {
        this.popRefView = refView;
    }

    /**
     * The view must be one of this view's tab layouts, whose label carries a builder tag.
     */
    public void performClickSpecCategory(View categoryView) {
        performClick(categoryView);
    }
}
