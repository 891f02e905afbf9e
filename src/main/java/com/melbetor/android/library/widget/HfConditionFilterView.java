/*
 * Builds a horizontal bar of filter categories, where each cell opens a drop-down PopupWindow of
 * choices when tapped. Each added category inflates a cell whose filter_category_tv holds a
 * ListCategoryBuilder or GroupCategoryBuilder as its tag, and that tag carries the cell's options
 * and remembered choice between displays. A tap reaches showListPopupWindow or
 * showGroupListPopupWindow through the click listener bound to this view; these pick a default
 * selection, wire adapters and listeners, and call showPopupWindow. A choice comes back through
 * onConditonSelected, which closes the window and forwards the result. Text size, colours, down
 * icon and transparency are read while a cell is inflated, so set them before adding categories.
 */
package com.melbetor.android.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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

/**
 * Category state is found by walking the child cells and reading each cell's text tag, so child
 * order decides which cell wins when two share a name.
 */
public class HfConditionFilterView extends LinearLayout {
    /**
     * Sentinel for both ids and list positions meaning nothing chosen; as a position it can never
     * match a real index, which is always 0 or more.
     */
    public static final int    UN_SELECTED                     = -1000;


    /** 分类单选 */
    private static final int   TYPE_CATEGORY_LIST              = 1;
    /** 分组单选 */
    private static final int   TYPE_CATEGORY_DOUBLE_LIST       = 2;
    /** 分组多选 */
    private static final int   TYPE_CATEGORY_MORE_CHECK_DOUBLE_LIST = 3;

    private Context            context;

    /**
     * Code of the item treated as "all": in a single list with no remembered id, the item with
     * this code becomes the default highlight.
     */
    int                        mAllConCode                     = 0;
    /**
     * Code of the nearby choice; in nearby mode a group with this code supplies the cell label and
     * becomes the highlighted group.
     */
    int                        mNearbyConCode                  = -100;

    OnNearbyConditionSelectedListener mNearbySelectedListener;
    private OnGroupConditonSelectedListener onGroupConditonSelectedListener;
    /**
     * Set to the full window width each time a popup opens, and reused by updatePopWindow.
     */
    private int popWidth                     = 0;
    /**
     * -1 means keep the layout's size; any other value is applied in sp when a cell is inflated.
     */
    private int textSize                     = -1;
    /**
     * -2 means keep the layout's colour for the label and icon text.
     */
    int textColor                            = -2;
    /**
     * -2 means no recolouring while a popup is open.
     */
    private int focuseColor                  = -2;
    /**
     * Replaced in init by three fifths of the window height, capped at 900 px;
     * setPopupWindowHeight overrides it later, and both new popups and updatePopWindow use it.
     */
    private int popWindowHeight = 0;
    /**
     * The value 30 holds only until init replaces it with 12dp converted to pixels.
     */
    int mTvConditionPadding                  = 30;
    /**
     * Turns on nearby handling in addCategory (label) and showGroupListPopupWindow (default
     * group).
     */
    boolean isNearby = false;
    boolean isBackgroundTransparent = false;

    private final String                CATEGORY_NAME        = "区域";

    


    /**
     * The one window this view manages; set back to null whenever it is closed through this class,
     * so null means nothing is shown.
     */
    private PopupWindow        popWindow                       = null;
    /**
     * Reset to 0 whenever the group and child highlights are cleared in initSubAndSApdater.
     */
    int                        currIndex                       = 0;
    /**
     * Group list for the subway tab, filled by addSubwayDoubleListCategory; the tab-switching
     * popup feeds it to the group adapter when is_subway is true.
     */
    ArrayList<GroupCondition> conditions_sub = new ArrayList<GroupCondition>();

    int def_temp_item = 0;

    /**
     * Index into conditions_s or conditions_sub whose children fill the child list of a subway
     * category.
     */
    int def_item = 0;

    /**
     * Copy of is_subway taken each time a subway category popup opens.
     */
    boolean is_temp_subway = false;

    /**
     * Which tab of a subway category is active; it picks the list shown on open and is passed to
     * the selection listener.
     */
    boolean is_subway      = false;

    /**
     * Group list for the region tab, the same list the subway category's builder holds.
     */
    ArrayList<GroupCondition> conditions_s = new ArrayList<GroupCondition>();

    /**
     * Overlay made visible when a popup opens; if it is set, mObstrctLayout must be set too,
     * because showPopupWindow uses both together.
     */
    View      mShapeView;

    ObstrctEventFrameLayout mObstrctLayout;

    /**
     * Passed unchanged to the selection listener with each result.
     */
    int groupId;

    /**
     * Applied to each cell at inflate time, so it affects only cells added after setCategoryIcon.
     */
    Icon iconDown;

    /**
     * Applied to the tapped cell's icon text when its popup opens.
     */
    private Icon iconUp;

    boolean isGray = false;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new FilterHandler(this);

    /**
     * Views created in code get no layout params from XML, so full width and wrapped height are
     * set here; the XML constructor keeps what the inflater supplied.
     */
    public HfConditionFilterView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        init(context);
    }

    public HfConditionFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Shared setup for both constructors; it fixes the default popup height and clears any
     * children so the bar holds only cells added through addCategory.
     */
    private void init(Context context) {
        this.context = context;
        this.mTvConditionPadding = UIUtil.dip2px(context, 12);
        // Example: a 1920 px tall window gives 1152, which the next line caps to 900; a 1280 px
        // window gives 768, which is kept.
        this.popWindowHeight = UIUtil.getWindowHeight(context) * 3 / 5;
        this.popWindowHeight = this.popWindowHeight < 900 ? this.popWindowHeight : 900;
        setGravity(Gravity.CENTER_VERTICAL);
        removeAllViews();
    }
    
    
    
    /**
     * 设置附近类型
     * 
     * @param isNearby
     */
    public void setIsNearBy(boolean isNearby) {
        this.isNearby = isNearby;
    }

    /**
     * 添加单列表筛选分类项 筛选项单选，不记忆上一次选择结果
     * 
     * @param categoryName
     * @param conditions
     * @return
     */
    public HfConditionFilterView addListCategory(String categoryName, ArrayList<ConditionItem> conditions) {
        // The UN_SELECTED id and empty text make the cell show the category name and let the popup
        // fall back to the "all" item.
        return addListCategory(categoryName, conditions, UN_SELECTED, "", false);
    }

    /**
     * 添加单列表筛选分类项 筛选项单选，可记忆上一次选择结果
     * 
     * @param mCategoryName
     * @param mConditionList
     * @param mDefId 上一次选择成员ID
     * @param mDefValue 上一次选择的文本
     * @param mIsKeepCategoryName 选中状态下是否保留分类名称显示
     * @return
     */
    public HfConditionFilterView addListCategory(String mCategoryName,
            ArrayList<ConditionItem> mConditionList, int mDefId, String mDefValue, boolean mIsKeepCategoryName) {
        
        // This builder becomes the cell's tag, so the popup, restore and clear calls later read
        // and change this same object.
        ListCategoryBuilder mListCategoryBuilder = new ListCategoryBuilder();
        mListCategoryBuilder.mCategoryName = mCategoryName;
        mListCategoryBuilder.mConditionList = mConditionList;
        mListCategoryBuilder.mDefId = mDefId;
        mListCategoryBuilder.mDefValue = mDefValue;
        mListCategoryBuilder.mIsKeepCategoryName = mIsKeepCategoryName;

        addCategory(mListCategoryBuilder);
        return this;
    }

    /**
     * 恢复单列表筛选项（无上次记忆）
     * 
     * @param preCategoryName
     * @param preDefaultId
     */
    public void restoreListCategory(String preCategoryName, int preDefaultId) {
        // Only an existing cell with this exact name is touched; mIsReset makes the next popup
        // clear mDefId and mDefIndex before it picks a default, and restoreCategory puts the label
        // back to the name.
        ListCategoryBuilder mListCategoryBuilder = getCategoryBuilderByName(preCategoryName);
        if (mListCategoryBuilder != null) {
            mListCategoryBuilder.mCategoryName = preCategoryName;
            mListCategoryBuilder.mDefId = preDefaultId;
            mListCategoryBuilder.mDefValue = "";
            mListCategoryBuilder.mIsReset = true;

            restoreCategory(preCategoryName);
        }
    }

    /**
     * 添加双列表筛选分类项 筛选项单选,不记忆上一次选择结果
     * @param categoryName
     * @param groupConditions
     * @return
     */
    public HfConditionFilterView addRadioDoubleListCategory(String categoryName,
            ArrayList<GroupCondition> groupConditions) {
        // Two UN_SELECTED ids, empty text and no subway tabs, so the first display highlights
        // group 0, child 0.
        return addRadioDoubleListCategory(categoryName, groupConditions, UN_SELECTED, UN_SELECTED, "", false, false);
    }

    /**
     * 添加双列表筛选分类项 筛选项单选,可记忆上一次选择结果
     * @param mCategoryName
     * @param mGroupCondition
     * @param mDefGroupId 用于显示分组默认选中 上一次选择记录的分组ID
     * @param mDefId 用于显示子列表默认选中 上一次选择记录的子列表ID
     * @param mDefValue 上一次选择的文本
     * @param mIsKeepCategoryName 选中状态下是否保留分类名称显示
     * @param isAddSubway 是否显示区域/地铁切换
     * @return
     */
    public HfConditionFilterView addRadioDoubleListCategory(String mCategoryName,ArrayList<GroupCondition> mGroupCondition,
            int mDefGroupId, int mDefId, String mDefValue,
            boolean mIsKeepCategoryName,boolean isAddSubway) {
        
        // With subway tabs the name passed in is ignored and CATEGORY_NAME is stored, so lookups
        // by name for this category must use that constant.
        final GroupCategoryBuilder mGroupCategoryBuilder = new  GroupCategoryBuilder();
        if(isAddSubway == false){
            mGroupCategoryBuilder.mCategoryName = mCategoryName;
        }else{
            mGroupCategoryBuilder.mCategoryName = CATEGORY_NAME;
        }
        mGroupCategoryBuilder.mGroupCondition = mGroupCondition;
        mGroupCategoryBuilder.mIsKeepCategoryName = mIsKeepCategoryName;
        mGroupCategoryBuilder.mDefId = mDefId;
        mGroupCategoryBuilder.mDefGroupId = mDefGroupId;
        mGroupCategoryBuilder.mDefValue = mDefValue;
        mGroupCategoryBuilder.isAddSubway = isAddSubway;
        addCategory(mGroupCategoryBuilder);
        
        return this;
    }
    
    
    /**
     * 添加双列表筛选分类项 筛选项单选,可记忆上一次选择结果
     * @param categoryName
     * @param groupConditions
     * @param defGroupId 用于显示分组默认选中 上一次选择记录的分组ID
     * @param defId 用于显示子列表默认选中 上一次选择记录的子列表ID
     * @param defValue 上一次选择的文本
     * @param keepCategoryName 选中状态下是否保留分类名称显示
     * @return
     */
    
    public HfConditionFilterView addRadioDoubleListCategory(String categoryName,ArrayList<GroupCondition> groupConditions,
            int defGroupId, int defId, String defValue,
            boolean keepCategoryName) {
        // The same as the seven-argument form with the region/subway tabs turned off.
        return addRadioDoubleListCategory(categoryName, groupConditions, defGroupId, defId, defValue, keepCategoryName, false);
    }
    

    /**
     * 添加区域/地铁双列表筛选分类项
     * @param categoryName
     * @param groupConditions_s
     * @param groupConditions_sub
     * @param defGroupId
     * @param defId
     * @param defValue
     * @param keepCategoryName
     * @param isAddSubway
     * @return
     */
    public HfConditionFilterView addSubwayDoubleListCategory(String categoryName,ArrayList<GroupCondition> groupConditions_s,
            ArrayList<GroupCondition> groupConditions_sub
            ,
            int defGroupId, int defId, String defValue,
            boolean keepCategoryName, boolean isAddSubway) {
        // The builder holds the region list, while both lists are kept in fields of this view, so
        // a later call replaces them for every subway category in the bar.
        addRadioDoubleListCategory(categoryName, groupConditions_s, defGroupId, defId, defValue, keepCategoryName, 
                isAddSubway);
        this.conditions_sub = groupConditions_sub;
        this.conditions_s = groupConditions_s;
        return this;
    }
    
    
    /**
     * 恢复双列表筛选（无上次记忆）
     * 
     * @param mCategoryName
     * @param mDefGroupId
     * @param mDefId
     */
    public void restoreRadioDoubleListCategory(String mCategoryName, int mDefGroupId, int mDefId) {
        // Precondition: the name must belong to a category added as a double list, or the cast
        // that follows throws ClassCastException.
        ListCategoryBuilder mListCategoryBuilder = getCategoryBuilderByName(mCategoryName);
        if (mListCategoryBuilder != null) {
            
            GroupCategoryBuilder mGroupCategoryBuilder = (GroupCategoryBuilder) mListCategoryBuilder;
            mGroupCategoryBuilder.mCategoryName = mCategoryName;
            mGroupCategoryBuilder.mDefGroupId = mDefGroupId;
            mGroupCategoryBuilder.mDefValue = "";
            mGroupCategoryBuilder.mDefId = mDefId;
            // mDefValue is cleared, so the label reverts to the category name, and mIsReset makes
            // the next popup drop the per-group checks and remembered indexes.
            mGroupCategoryBuilder.mIsReset = true;
            restoreCategory(mCategoryName);
        }
    }

    /**
     * 添加双列表筛选分类项，由调用方配置好的GroupCategoryBuilder决定筛选方式
     * @param architect
     * @return
     */
    public HfConditionFilterView addMultiDoubleListCategroy(GroupCategoryBuilder architect) {
        // The builder is used as given; its mCategoryType and mDefConsArr decide between single
        // choice and one check per group.
        addCategory(architect);
        return this;
    }


    

    /**
     * 设置分组双列表筛选分类项的选择事件监听器
     * 
     * @param onGroupConditonSelectedListener
     * @return
     */
    public HfConditionFilterView setOnGroupConditonSelectedListener(
            OnGroupConditonSelectedListener onGroupConditonSelectedListener) {
        this.onGroupConditonSelectedListener = onGroupConditonSelectedListener;
        return this;
    }

    /**
     * 设置附近选中监听
     * 
     * @param onNearbyConditionSelectedListener
     */
    public HfConditionFilterView setOnNearbyConditionSelectedListener(
            OnNearbyConditionSelectedListener onNearbyConditionSelectedListener) {
        this.mNearbySelectedListener = onNearbyConditionSelectedListener;
        return this;
    }

    public HfConditionFilterView setPopupWindowHeight(int popupWindowHeight) {
        // Only windows created or updated after this call use the new height; an open window keeps
        // its size until updatePopWindow.
        this.popWindowHeight = popupWindowHeight;
        return this;
    }

    /**
     * Both views are used together whenever a popup opens, so pass a non-null layout whenever
     * shapeView is non-null.
     */
    public void setPageShapeView(View shapeView, ObstrctEventFrameLayout mObstrctLayout) {
        this.mShapeView = shapeView;
        this.mObstrctLayout = mObstrctLayout;
    }

    /**
     * 设置全部与附近code
     * 
     * @param allConditionCode 全部code 默认0
     * @param nearbyConditionCode 附近code 默认-100
     */
    public void setSpecialConditionCode(int allConditionCode, int nearbyConditionCode) {
        this.mAllConCode = allConditionCode;
        this.mNearbyConCode = nearbyConditionCode;
    }
    
    /**
     * The down icon is read when a cell is inflated, so call this before adding categories; the up
     * icon is read when a popup opens.
     */
    public void setCategoryIcon(Icon icon_up, Icon icon_down){
        this.iconDown = icon_down;
        this.iconUp = icon_up;
    }
    
    public boolean isBackgroundTransparent() {
        return isBackgroundTransparent;
    }

    /**
     * 弹出界面后，是否将背景色设为透明，默认保持原背景色
     * @param bgTransparent true 强制设置背景色为透明，false 保持原背景色
     */
    public void setBackgroundTransparent(boolean bgTransparent) {
        // Read both when a cell is inflated and when its popup opens, so setting it after adding
        // cells affects only the popup-time background.
        this.isBackgroundTransparent = bgTransparent;
    }

    /**
     * 清空选择历史
     */
    public void clearHistory() {
        // Walks every cell and marks its builder for reset, so each popup starts fresh the next
        // time it opens; the labels revert to the category names at once.
        TextView mCategoryTextView;
        for (int index = 0, len = getChildCount(); index < len; index++) {
            View tempView = getChildAt(index);
            if (tempView instanceof RelativeLayout) {
                mCategoryTextView = (TextView) tempView.findViewById(R.id.filter_category_tv);
                if (mCategoryTextView != null) {
                   // Every tag set by addCategory is a ListCategoryBuilder or its
                   // GroupCategoryBuilder subtype, so this cast holds for cells made here.
                   ListCategoryBuilder tag =  (ListCategoryBuilder) mCategoryTextView.getTag();
                   tag.mIsReset = true;
                    mCategoryTextView.setText(tag.mCategoryName);
                }                
            }
        }
    }

    /**
     * 添加分类
     * 
     * @param mArchitect
     */
    private void addCategory(ListCategoryBuilder mArchitect) {

        // Equal weight with matching widths gives each cell the same share of the bar in the
        // default horizontal orientation.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,1);
        // Inflated with no parent, so the layout params are set by hand on the next line.
        RelativeLayout categoryLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.lib_item_filter_category, null);
        categoryLayout.setLayoutParams(params);
        TextView textIcon;
        TextView textName = (TextView) categoryLayout.findViewById(R.id.filter_category_tv);
        textIcon = (TextView) categoryLayout.findViewById(R.id.filter_category_ic_tv);
        if(textSize != -1){
            textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        
        if(textColor != -2){
            textName.setTextColor(textColor);
            textIcon.setTextColor(textColor);
        }
        
        if(isBackgroundTransparent){
            categoryLayout.setBackgroundColor(getResources().getColor(R.color.lib_transparent));
        }
        
        
       // Label rule: remembered text if there is any, otherwise the category name.
       String mTempValue = TextUtils.isEmpty(mArchitect.mDefValue) ? mArchitect.mCategoryName : mArchitect.mDefValue;
        // Nearby mode overrides that label for plain double lists: a group whose code equals
        // mNearbyConCode gives its text. Example: with the default -100, a group with codeId -100
        // labels the cell with that group's value.
        if(isNearby){
            if(mArchitect instanceof GroupCategoryBuilder){
                 GroupCategoryBuilder mGroupCategoryBuilder = (GroupCategoryBuilder) mArchitect;
                 if(mGroupCategoryBuilder.mCategoryType == TYPE_CATEGORY_DOUBLE_LIST && 
                        mGroupCategoryBuilder.mGroupCondition != null && mGroupCategoryBuilder.mGroupCondition.size() != 0){
                     for(ConditionItem mConditionItem : mGroupCategoryBuilder.mGroupCondition){
                            if(mNearbyConCode == mConditionItem.getCodeId()){
                                mTempValue = mConditionItem.getValue();
                                break;
                            }
                      }
                  }     
            }
        }

        textName.setText(mTempValue);

        if (iconDown != null) {
            IconfontUtil.setIcon(context, (TextView) categoryLayout.findViewById(R.id.filter_category_ic_tv), iconDown);
        }
        // This tag is the only link between the cell and its category state; every lookup, restore
        // and popup reads it from here.
        textName.setTag(mArchitect);
        categoryLayout.setOnClickListener(onCategoryClickListener);
        // The first cell hides its split line, so lines appear only between cells.
        if (getChildCount() == 0) {
            categoryLayout.findViewById(R.id.split_line).setVisibility(View.GONE);
        }
        addView(categoryLayout);
    }
    /**
     * Field initializers run before any constructor body, so this listener exists before any cell
     * is added.
     */
    private OnClickListener onCategoryClickListener = new HfCategoryClickListener(this);

    /**
     * Returns the first cell's builder whose mCategoryName equals the given name, or null when
     * none does; GroupCategoryBuilder tags also pass the ListCategoryBuilder test.
     */
    private ListCategoryBuilder getCategoryBuilderByName(String categoryName) {
        for (int index = 0, len = getChildCount(); index < len; index++) {
        	ListCategoryBuilder mCategoryBuilder = null;
            View tempView = getChildAt(index);
            if (tempView != null) {
                TextView mCategoryTextView = (TextView) tempView.findViewById(R.id.filter_category_tv);
                if (mCategoryTextView != null && mCategoryTextView.getTag() != null) {
                	if((mCategoryTextView.getTag()) instanceof GroupCategoryBuilder){
                		 mCategoryBuilder = ((GroupCategoryBuilder) mCategoryTextView.getTag());
                		if (mCategoryBuilder.mCategoryName.equals(categoryName)) {
                            return mCategoryBuilder;
                        }
                	}
                	if(mCategoryTextView.getTag() instanceof ListCategoryBuilder ){
                		 mCategoryBuilder = ( (ListCategoryBuilder) mCategoryTextView.getTag());
                		 if(mCategoryBuilder.mCategoryName.equals(categoryName))
                			 return mCategoryBuilder;
                	}
                   
                }
            }
        }
        return null;
    }

    /**
     * 根据分类名称内容进行分类显示刷新
     * 
     * @param categoryName
     */
    private void restoreCategory(String categoryName) {
        // Both callers look the name up with getCategoryBuilderByName first and call this only
        // when it is found, so the loop stops on that same cell.
        TextView mTextView = null;
        ListCategoryBuilder mCategoryBuilder = null;
        int len = getChildCount();
        int index = 0;
        for (; index < len; index++) {
            View tempView = getChildAt(index);
            if (tempView != null) {
                mTextView = (TextView) tempView.findViewById(R.id.filter_category_tv);
                if (mTextView != null && mTextView.getTag() != null) {
                	
                	if((mTextView.getTag()) instanceof GroupCategoryBuilder){
                		mCategoryBuilder = ((GroupCategoryBuilder) mTextView.getTag());
                		if (mCategoryBuilder.mCategoryName.equals(categoryName)) {
                            break;
                        }
                	}
                	if(mTextView.getTag()instanceof ListCategoryBuilder ){
                		mCategoryBuilder = (ListCategoryBuilder) mTextView.getTag();
                		 if(mCategoryBuilder.mCategoryName.equals(categoryName))
                			 break;
                	}    
                }
            }
        }
        // 未找到对应分类
        if (index >= len) {
            mCategoryBuilder = null;
        }
        if (mTextView != null) {
            // Same label rule as addCategory: remembered text if not empty, else the category
            // name.
            mTextView.setText(TextUtils.isEmpty(mCategoryBuilder.mDefValue) ? mCategoryBuilder.mCategoryName : 
                mCategoryBuilder.mDefValue);
        }
    }

    /**
     * 显示分类列表popupweindow
     * 
     * @param mView
     * @param mBuilder
     */
    final void showListPopupWindow(View mView, ListCategoryBuilder mBuilder) {
        // Builds a fresh single-column list each time, works out which row to highlight, and hands
        // the list to showPopupWindow.
        View clickCategoryText = mView.findViewById(R.id.filter_category_tv);
        ListView mListView = new ListView(context);
        mListView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mListView.setDividerHeight(UIUtil.dip2px(getContext(), 0.5f));
        ArrayList<ConditionItem> listItems = mBuilder.mConditionList;
        HfConditionAdapter mConditionAdapter = new HfConditionAdapter(this,context, listItems);

        // A pending reset clears both the remembered id and index before a default is chosen, then
        // clears itself so it runs once.
        if (mBuilder.mIsReset) {
            mBuilder.mDefId = UN_SELECTED;
            mBuilder.mDefIndex = UN_SELECTED;
            mBuilder.mIsReset = false;
        }
        // A default is computed only while no index is remembered. Example: codes [0,5,7],
        // mAllConCode 0, mDefId 7: mDefIndex becomes 0, defaultIndex 2, so row 2 is highlighted.
        // With mDefId 9 the "all" row 0 stays; with no "all" row and no match it stays
        // UN_SELECTED.
        if (UN_SELECTED == mBuilder.mDefIndex && listItems != null) {
            int mSize = listItems.size();
            int defaultIndex = UN_SELECTED;
            int mId;
            boolean isPreInit = UN_SELECTED != mBuilder.mDefId;
            // Each match overwrites the last, so with duplicate codes the last matching row wins
            // for both "all" and the remembered id.
            for (int index = 0; index < mSize; index++) {
                mId = listItems.get(index).getCodeId();
                if (mAllConCode == mId) {
                    mBuilder.mDefIndex = index;
                }
                // 按上次选中项ID确定默认选中位置
                defaultIndex = (isPreInit && mBuilder.mDefId == mId) ? index : defaultIndex;
            }
            if (isPreInit && UN_SELECTED != defaultIndex) {
                mBuilder.mDefIndex = defaultIndex;
            }
        }

        mConditionAdapter.setPreValueIndex(mBuilder.mDefIndex);
        mListView.setAdapter(mConditionAdapter);
        mListView.setOnItemClickListener(new ConditionItemClickListener(this,listItems, mBuilder, clickCategoryText));

        // The measured height is kept on the builder; the window itself is sized from
        // popWindowHeight.
        mBuilder.mPopupWindowHeight = UIUtil.getListViewMesureHeight(mListView);
        showPopupWindow(mView, mListView);

    }

    /**
     * 显示双列表分组popupweindow
     * 
     * @param mView
     * @param mBuilder
     */
    final void showGroupListPopupWindow(View mView, final GroupCategoryBuilder mBuilder) {
        // Builds the two-list popup: groups on the left and the chosen group's children on the
        // right, plus region/subway tabs for subway categories.
        final View clickCategoryText = mView.findViewById(R.id.filter_category_tv);

        final View llGroupTab = LayoutInflater.from(context).inflate(R.layout.lib_hfpopwindow_double_list_filter, null);

        final LinearLayout linearLayout_choose = (LinearLayout) llGroupTab.findViewById(R.id.choose_title_tab);
        final TextView city_zone = (TextView) llGroupTab.findViewById(R.id.text_city_zone);
        final TextView subway = (TextView) llGroupTab.findViewById(R.id.text_subway);
        final TextView city_zone_bottom = (TextView) llGroupTab.findViewById(R.id.view_bottom_left);
        final TextView city_zone_subway = (TextView) llGroupTab.findViewById(R.id.view_bottom_right);

        if (mBuilder.isAddSubway) {
            linearLayout_choose.setVisibility(View.VISIBLE);
        } else {
            linearLayout_choose.setVisibility(View.GONE);
        }

        final ListView groupListView = (ListView) llGroupTab.findViewById(R.id.lv_double_list_group);
        final ListView childListView = (ListView) llGroupTab.findViewById(R.id.lv_double_list_child);
        final ArrayList<GroupCondition> groupConditions = mBuilder.mGroupCondition;
        // With no groups, no popup is shown and nothing changes.
        if (groupConditions == null || groupConditions.size() == 0) {
            return;
        }

        // A reset unchecks every group, points each at child 0, and leaves no remembered group, so
        // the next lines fall back to group 0, child 0.
        if (mBuilder.mIsReset) {
            GroupCondition mTempGroup;
            for (int index = 0, size = groupConditions.size(); index < size; index++) {
                mTempGroup = groupConditions.get(index);
                mTempGroup.checkChildIndex = 0;
                mTempGroup.isChecked = false;
            }
            mBuilder.mDefGroupIndex = UN_SELECTED;
            mBuilder.mDefIndex = 0;
            mBuilder.mDefId = UN_SELECTED;

            mBuilder.mIsReset = false;
        }
        // 单选分组默认处理
        boolean isMoreCheck = TYPE_CATEGORY_MORE_CHECK_DOUBLE_LIST == mBuilder.mCategoryType;
        // Group 0 when none is remembered; in multi-check mode the child comes from that group's
        // own checkChildIndex, otherwise from the category's mDefIndex.
        int defaultGroupIndex = UN_SELECTED == mBuilder.mDefGroupIndex ? 0 : mBuilder.mDefGroupIndex;
        int defaultChildIndex = isMoreCheck ? groupConditions.get(defaultGroupIndex).checkChildIndex : mBuilder.mDefIndex;
        // 附近条件默认选中分组
        int mTempGroupId;
        // In nearby mode a region category highlights the group whose code equals mNearbyConCode
        // for this display only; mDefGroupIndex is left as it was.
        if (isNearby && mBuilder.isRegion) {
            int index;
            int nearbyGroupIndex = UN_SELECTED;
            for (int i = 0, size = groupConditions.size(); i < size; i++) {
                index = groupConditions.get(i).getCodeId();
                if (mNearbyConCode == index) {
                    nearbyGroupIndex = i;
                    break;
                }
            }
            if (UN_SELECTED != nearbyGroupIndex) {
                defaultGroupIndex = nearbyGroupIndex;
            }
        }
        GroupCondition mTempGroup;
        if (isMoreCheck) {
            // 仅在第一次显示弹窗时进行默认选择
            if (!mBuilder.isInit && mBuilder.mDefConsArr.size() != 0) {
                ArrayList<ConditionItem> mTempItems;

                for (int mGroupIdx = 0, mSize = groupConditions.size(); mGroupIdx < mSize; mGroupIdx++) {
                    mTempGroup = groupConditions.get(mGroupIdx);
                    mTempGroupId = mBuilder.mDefConsArr.get(mTempGroup.getCodeId());
                    if (UN_SELECTED != mTempGroupId) {
                        mTempGroup.isChecked = true;
                        mTempItems = mTempGroup.getChildren();

                        if (mTempItems != null && mTempItems.size() != 0) {
                            boolean isFind = false;
                            int mChildIdx = 0;

                            for (int j = 0, size = mTempItems.size(); j < size; j++) {
                                if (mTempItems.get(j).codeId == mTempGroupId) {
                                    mChildIdx = j;
                                    isFind = true;
                                    break;
                                }
                            }

                            // 无结果不做勾选
                            if (!isFind) {
                                mTempGroup.isChecked = false;
                            } else {
                                mTempGroup.checkChildIndex = mChildIdx;
                            }
                        }
                    }

                }
                // Cleared once applied, so later displays rely only on the isChecked and
                // checkChildIndex values kept in each group.
                mBuilder.mDefConsArr.clear();
                mTempGroup = groupConditions.get(defaultGroupIndex);
                defaultChildIndex = mTempGroup.checkChildIndex;
            }
        } else if (!mBuilder.isInit && UN_SELECTED != mBuilder.mDefId) {
            for (int index1 = 0, size1 = groupConditions.size(); index1 < size1; index1++) {
                mTempGroup = groupConditions.get(index1);
                if (mTempGroup.getCodeId() == mBuilder.mDefId) {
                    defaultGroupIndex = index1;
                    defaultChildIndex = 0;
                    mBuilder.mDefGroupIndex = defaultGroupIndex;
                    mBuilder.mDefIndex = defaultChildIndex;
                    break;
                }
                ArrayList<ConditionItem> tempItems = mTempGroup.getChildren();
                if (tempItems == null || tempItems.size() == 0) {
                    continue;
                }
                for (int mChildIdx = 0, size2 = tempItems.size(); mChildIdx < size2; mChildIdx++) {
                    if (tempItems.get(mChildIdx).codeId == mBuilder.mDefId) {
                        defaultGroupIndex = index1;
                        defaultChildIndex = mChildIdx;

                        mBuilder.mDefGroupIndex = defaultGroupIndex;
                        mBuilder.mDefIndex = defaultChildIndex;
                        break;
                    }
                }
            }
        }
        // From here on the defaults come from mDefGroupIndex, mDefIndex and the group fields, not
        // from mDefId or mDefConsArr.
        mBuilder.isInit = true;
        final HfGroupConditionAdapter mGroupConditionAdapter = new HfGroupConditionAdapter(this,context, groupConditions);
        final HfConditionAdapter mConditionAdapter = new HfConditionAdapter(this,context, groupConditions.get(defaultGroupIndex).getChildren());

        // def_item is set to the highlighted group before the child list is filled from it, so
        // the children shown are that group's, not those of a group clicked on a past display.
        def_item = defaultGroupIndex;
        // For subway categories the adapters are refilled from the list of the active tab, and
        // def_item indexes into that list, so that list needs at least defaultGroupIndex+1 groups.
        if (mBuilder.isAddSubway) {
            if (!is_subway) {
                mGroupConditionAdapter.nofityData(conditions_s);
                mConditionAdapter.nofityData(conditions_s.get(def_item).getChildren());
                city_zone.setSelected(true);
                subway.setSelected(false);
                city_zone_bottom.setVisibility(View.VISIBLE);
                city_zone_subway.setVisibility(View.GONE);
            } else {
                mGroupConditionAdapter.nofityData(conditions_sub);
                mConditionAdapter.nofityData(conditions_sub.get(def_item).getChildren());
                city_zone.setSelected(false);
                subway.setSelected(true);

                city_zone_bottom.setVisibility(View.GONE);
                city_zone_subway.setVisibility(View.VISIBLE);
            }
            // Records which tab was active when this popup opened.
            is_temp_subway = is_subway;
        }
        // Both tab listeners receive the same adapters and lists, so a tab switch refills this
        // popup in place.
        subway.setOnClickListener(new SubwayTabClickListener(this,city_zone, subway, city_zone_bottom, 
                city_zone_subway, mGroupConditionAdapter, mConditionAdapter, mBuilder, groupListView, childListView));

        city_zone.setOnClickListener(new CityTabClickListener(this,city_zone, subway, city_zone_bottom, 
                city_zone_subway, mGroupConditionAdapter, mConditionAdapter, mBuilder, groupListView, childListView));
        mGroupConditionAdapter.setPreGroupIndex(defaultGroupIndex);
        mGroupConditionAdapter.setIsMultiChech(isMoreCheck);
        groupListView.setAdapter(mGroupConditionAdapter);
        groupListView.setSelection(defaultGroupIndex);
        groupListView.setOnItemClickListener(new HfGroupItemClickListener(this,mGroupConditionAdapter, mConditionAdapter, isMoreCheck, mBuilder, 
                groupListView, childListView, clickCategoryText));
                

        // The child highlight is stored with its group index, so the highlighted row belongs to
        // the highlighted group.
        mConditionAdapter.setPreValueIndex(defaultGroupIndex, defaultChildIndex);
        childListView.setAdapter(mConditionAdapter);
        childListView.setSelection(defaultChildIndex);
        childListView.setOnItemClickListener(new HfChildItemClickListener(this,mGroupConditionAdapter, groupConditions,
                mConditionAdapter, isMoreCheck, mBuilder, clickCategoryText));

        int mChildHeight = UIUtil.getListViewMesureHeight(childListView);
        int mGroupHeight = UIUtil.getListViewMesureHeight(groupListView);
        // The builder keeps the taller of the two measured lists.
        mBuilder.mPopupWindowHeight = mChildHeight >= mGroupHeight ? mChildHeight : mGroupHeight;
        showPopupWindow(mView, llGroupTab);
    }

    /**
     * 选中状态复位并返回到ListView的第一项
     * 
     * @param mGroupConditionAdapter
     * @param mConditionAdapter
     * @param mBuilder
     * @param groupListView
     * @param childListView
     */
    final void initSubAndSApdater(HfGroupConditionAdapter mGroupConditionAdapter, HfConditionAdapter mConditionAdapter,
            GroupCategoryBuilder mBuilder, ListView groupListView, ListView childListView) {
        // Clears both highlights and scrolls both lists to the top; the adapters' data is left
        // unchanged.
        this.currIndex = 0;
        mGroupConditionAdapter.setPreGroupIndex(UN_SELECTED);
        mConditionAdapter.setPreValueIndex(UN_SELECTED, UN_SELECTED);
        groupListView.setSelection(0);
        childListView.setSelection(0);

    }

    /**
     * 条件选择成功
     * 
     * @param categoryId
     * @param mItem
     */
    final void onConditonSelected(String categoryId, ConditionItem mItem) {
        // The window is closed and nulled before the listener runs, so isPopWindowShowing reports
        // false inside the callback; groupId and is_subway are sent as they stand at that moment.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        popWindow = null;
        if (onGroupConditonSelectedListener != null)
            onGroupConditonSelectedListener.onGroupConditionSelected(categoryId, mItem, groupId, is_subway);

    }

    /**
     * 多选显示
     * 
     * @param mTextView
     * @param mCategroyName
     * @param consNamesArr
     */
    final void showMoreCheckCategory(TextView mTextView, String mCategroyName, ArrayList<String> consNamesArr) {
        // Null or empty shows the category name; otherwise the names are joined with "|", for
        // example ["A","B","C"] gives "A|B|C".
        if (consNamesArr == null || consNamesArr.size() == 0) {
            mTextView.setText(mCategroyName);
        } else {
            String mContentVaue = "";
            int index = 0;
            for (String categoryName : consNamesArr) {
                mContentVaue += ((index != 0 ? "|" : "") + categoryName);
                index++;
            }
            mTextView.setText(mContentVaue);
        }

    }

    /**
     * 更新PopWindow
     * 
     * @param mGroupListView
     * @param childListView
     */
    final void updatePopWindow(ListView mGroupListView, ListView childListView) {
        // Resizes the open window to the stored width and popWindowHeight; with no window it does
        // nothing.
        if (popWindow != null) {
            popWindow.update(this.popWidth, this.popWindowHeight);
        }
    }

    /**
     * Called by both popup builders: it shows the overlay, colours the cell, swaps in the up icon,
     * then opens a full-width window just below the cell.
     */
    private void showPopupWindow(View mParentView, View mPopupWindowView) {
        if (mShapeView != null) {
            mShapeView.setVisibility(View.VISIBLE);
            mObstrctLayout.openObstrctModel();
        }
        
       
        if(isBackgroundTransparent){
            mParentView.setBackgroundColor(getResources().getColor(R.color.lib_transparent));
        }
        
        if (focuseColor != -2) {
            ((TextView) mParentView.findViewById(R.id.filter_category_ic_tv)).setTextColor(focuseColor);
            ((TextView) mParentView.findViewById(R.id.filter_category_tv)).setTextColor(focuseColor);
        }
        // The up icon is set on every open, even when setCategoryIcon was never called.
        IconfontUtil.setIcon(getContext(), (TextView) mParentView.findViewById(R.id.filter_category_ic_tv), iconUp);

        this.popWidth = UIUtil.getWindowWidth(context);
        // A new window replaces the field each time; its height is popWindowHeight, not the lists'
        // measured heights.
        popWindow = new PopupWindow(mPopupWindowView, popWidth, popWindowHeight);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Outside touches dismiss the window when it is focusable and has a background drawable,
        // which older platform versions need.
        popWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // The dismiss listener keeps the tapped cell so it can act on that cell once the window
        // closes.
        popWindow.setOnDismissListener(new PopupDismissListener(this,mParentView));
        // The y offset of 1 px drops the window just below the cell.
        popWindow.showAsDropDown(mParentView, 0, 1);
    }

    /**
     * 返回筛选项弹出框显示状态
     * 
     * @return
     */
    public boolean isPopWindowShowing() {
        // Null-safe: false when no window has been made or it was cleared.
        return null == popWindow ? false : popWindow.isShowing();
    }

    /**
     * Closing through dismiss also runs the dismiss listener set in showPopupWindow; the field is
     * cleared either way.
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
     * Read as sp only when cells are inflated, so it affects cells added after this call; -1 keeps
     * the layout's size.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Applies only to cells inflated afterwards; the value is also written to the log.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        DevUtil.w("info", "textColor: " + textColor);
    }

    /**
     * Applied to the tapped cell when its popup opens; -2 turns it off.
     */
    public void setFocuseColor(int focuseColor) {
        this.focuseColor = focuseColor;
    }

    public int getFocuseColor() {
        return focuseColor;
    }

}
