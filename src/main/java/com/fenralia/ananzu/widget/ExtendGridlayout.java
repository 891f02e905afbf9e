/*
 * Shows a list of FilterOption entries as a grid of text-only checkboxes and tracks which ones are
 * selected. setDataList builds one CheckBox per option through addCheckBoxes, and every box shares
 * the single checkedChangeListener. The labels and ids of selected options are kept in two
 * parallel lists, checkedNames and checkedIds. A FilterSelectListener must be registered before
 * resetChecked or setUnLimitOption is called, because both call it directly.
 */
package com.fenralia.ananzu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenralia.ananzu.R;
import com.melbetor.android.library.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class ExtendGridlayout extends LinearLayout {

    /**
     * The grid that holds the checkboxes; its column count sets the tile width.
     */
    GridLayout gridLayout;
    RelativeLayout relativeLayout;
    private FilterSelectListener listener;
    private List<FilterOption> dataList;

    //每一个item之间的距离
    private final int cellMargin = 12;
    private boolean defaultCheck;
    /**
     * Index of the option to check when the boxes are built, or -1 for none. The styled attribute
     * sets it to 0, and resetChecked replaces it when called before any data arrives.
     */
    private int defaultCheckItemIndex = -1;

    Context context;
    /** 已经选中了几项*/
    int currentCheckCount;
    /**默认最多能选多少项*/
    int maxCheckNum = 1;
    /**“不限”选项在网格中的位置*/
    int unLimitOption = -1;
    /**默认最少要选中多少个*/
    int mincheckNum = 0;
    /**保存选中的项的名称*/
    List<String> checkedNames;
    /**保存选中的项的ID*/
    List<Integer> checkedIds;
    /**设备的屏幕宽度*/
    private int screenWidth;
    /**可用于放置各项的总宽度*/
    private int itemWidth;
    public ExtendGridlayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        applyAttributes(attrs);
    }

    /**
     * XML inflation path: reading the attributes also builds the view.
     */
    public ExtendGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs);
    }

    /**
     * Code path: no attributes are read, so defaultCheck stays false and nothing is pre-checked.
     */
    public ExtendGridlayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }



    /**
     * One listener instance, built with this view, attached to every checkbox that addCheckBoxes
     * creates.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new GridCheckListener(this);

    void applyAttributes(AttributeSet attrs){
        initView();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExtendGridlayout);
        typedArray.getBoolean(0,true);
        typedArray.getColor(1, 0);
        // Attribute index 2 defaults to true, so an XML-inflated grid pre-checks its first option
        // unless the attribute is set to false.
        defaultCheck = typedArray.getBoolean(2,true);
        if(defaultCheck){
            defaultCheckItemIndex = 0;
        }
        // Hands the TypedArray back to the framework, so it must not be read after this point.
        typedArray.recycle();
    }

    void initView(){
        // The context must be an Activity or the cast throws ClassCastException; the width is
        // cached for the tile-width calculation.
        screenWidth = DeviceInfo.getScreenDisplay((Activity)context).widthPixels;
        checkedIds = new ArrayList<>();
        checkedNames = new ArrayList<>();
        // Inflates with this view as the root, so the findViewById calls below search this view's
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_gridlayout_checkbox,this);
        gridLayout = (GridLayout)findViewById(R.id.gridlayout);
        relativeLayout = (RelativeLayout) findViewById(R.id.rlayout);
    }

    public void setDataList(List<FilterOption> data){

            // Null data is ignored and the current grid stays as it is.
            if(data!=null){
            if(gridLayout.getChildCount()>0){
                // Old boxes are removed first so that child indexes match positions in the new
                // list.
                gridLayout.removeAllViews();
            }
            this.dataList = data;
            addCheckBoxes();
        }

    }

    public void setOnExtendGridlayoutCheckedChangeListener(FilterSelectListener listener){
        this.listener = listener;
    }

    void addCheckBoxes(){

        // An empty list builds no boxes.
        if(dataList.size()>0){

            for(int i = 0;i<dataList.size();i++) {
                CheckBox checkBox = new CheckBox(context);
                checkBox.setBackgroundResource(R.drawable.selector_item_background);
                checkBox.setText(dataList.get(i).label);
                // The view id equals the option's index, which onItemCheckedChanged compares with
                // unLimitOption.
                checkBox.setId(i);
                // The tag carries the whole FilterOption; selectSingleItem reads id and label from
                // it.
                checkBox.setTag(dataList.get(i));
                checkBox.setSingleLine();
                checkBox.setTextSize(14);
                checkBox.setGravity(Gravity.CENTER);
                // A transparent button drawable hides the check mark, so selection shows only
                // through the background selector and the text color.
                checkBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                checkBox.setOnCheckedChangeListener(checkedChangeListener);
                checkBox.setTextColor(getResources().getColor(R.color.common_edittext_text_gray));
                // Placement always uses four columns, whatever getColumnCount returns: i=5 goes to
                // row 1, column 1.
                GridLayout.Spec rowSpec = GridLayout.spec(i/4);
                GridLayout.Spec columnSpec = GridLayout.spec(i%4);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec,columnSpec);
                layoutParams.setMargins(cellMargin,cellMargin,cellMargin,cellMargin);
                //屏幕宽度减去父布局内边距和各项外边距后按列数平分
                ViewGroup viewGroup = (ViewGroup) gridLayout.getParent();
                int measuredWidth = viewGroup.getPaddingLeft()+viewGroup.getPaddingRight();
                // Example: 1080 screen pixels, parent padding 20+20 and 4 columns gives
                // 1080-40-4*2*12=944, so each box is 944/4=236 wide.
                itemWidth = (screenWidth-measuredWidth)-gridLayout.getColumnCount()*2*cellMargin;
                layoutParams.width = itemWidth/gridLayout.getColumnCount();
                gridLayout.addView(checkBox, layoutParams);
            }
            if(defaultCheckItemIndex>=0){
                ((CheckBox)gridLayout.getChildAt(defaultCheckItemIndex)).setChecked(true);
                currentCheckCount=1;
            }

        }
    }



    final void onItemCheckedChanged(CompoundButton buttonView){
        buttonView.setPressed(false);
        // The "unlimited" option excludes all others: selecting it clears both lists, unchecks
        // every box, then re-checks itself.
        if(buttonView.getId()==unLimitOption){
            currentCheckCount=0;
            clearChecked();
            for(int i = 0;i<gridLayout.getChildCount();i++){
                ((CheckBox)gridLayout.getChildAt(i)).setPressed(false);
                ((CheckBox)gridLayout.getChildAt(i)).setChecked(false);
            }
            buttonView.setChecked(true);
        }else{
            final CheckBox specialItem=(CheckBox)gridLayout.getChildAt(unLimitOption);
            // Selecting any other option drops the "unlimited" option from the count and from both
            // lists.
            if(specialItem.isChecked()){
                specialItem.setPressed(false);
                specialItem.setChecked(false);
                this.currentCheckCount--;
                this.checkedNames.remove(dataList.get(unLimitOption).label);
                // Boxing with Integer.valueOf makes remove match by value rather than by list
                // position.
                this.checkedIds.remove(Integer.valueOf(dataList.get(unLimitOption).id));
            }
        }
    }

    /**
     * 更新选中颜色
     * @param buttonView
     * @param isChecked
     */
    void updateTextColor(CompoundButton buttonView,boolean isChecked){
        if(isChecked){
            buttonView.setTextColor(getResources().getColor(R.color.cpb_default_color));
        }else{
            buttonView.setTextColor(getResources().getColor(R.color.common_edittext_text_gray));
        }
    }

    /**
     * Keeps a single choice: it unchecks every box, replaces the last recorded name and id with
     * those from this box's tag, and checks it.
     */
    void selectSingleItem(CompoundButton buttonView){
        for(int i = 0;i<gridLayout.getChildCount();i++){
            ((CheckBox)gridLayout.getChildAt(i)).setChecked(false);
        }
        // Needs at least one recorded entry; on empty lists, remove(-1) throws
        // IndexOutOfBoundsException.
        checkedNames.remove(checkedNames.size()-1);
        checkedIds.remove(checkedIds.size()-1);
        buttonView.setPressed(false);
        buttonView.setChecked(true);
        checkedIds.add(((FilterOption)(buttonView.getTag())).id);
        checkedNames.add(((FilterOption)(buttonView.getTag())).label);
    }

    /**
     * 根据不同的位置选择默认的item，并通知监听器
     * @param index 默认选中项的位置
     */

    public void resetChecked(int index){
        // Clears the selection, reports the empty name list, and then either checks index at once
        // or, with no data yet, stores it as the default that addCheckBoxes applies later.
        this.checkedIds.clear();
        this.checkedNames.clear();
        if (index>=0){
            currentCheckCount=1;
        }else{
            currentCheckCount = 0;
        }
        notifyNamesChanged();
        if(dataList!=null&&dataList.size()>0) {
            notifyDataLoaded();
            ((CheckBox) gridLayout.getChildAt(0)).setChecked(false);
            if(index>=0) {
                ((CheckBox) gridLayout.getChildAt(index)).setChecked(true);
            }
        }else{
            defaultCheckItemIndex = index;
        }
    }


    public void setDefaultCheck(boolean defaultCheck) {
        this.defaultCheck = defaultCheck;
    }

    public String getCheckedIds(){
        // Joins the ids with commas: [3, 7, 9] gives "3,7,9", and an empty list gives "".
        StringBuffer buffer = new StringBuffer();
        for(int i= 0;i<checkedIds.size();i++){
            buffer.append(checkedIds.get(i));
            if(i!=checkedIds.size()-1){
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    public int getMincheckNum() {
        return mincheckNum;
    }

    public void setMincheckNum(int mincheckNum) {
        this.mincheckNum = mincheckNum;
    }

    public int getMaxCheckNum() {
        return maxCheckNum;
    }

    public void setMaxCheckNum(int maxCheckNum) {
        this.maxCheckNum = maxCheckNum;
    }

    public List<String> getListCheckedName(){
        // Returns the internal list itself, so the caller sees later changes.
        return checkedNames;
    }

    public void clearChecked(){
        this.checkedNames.clear();
        this.checkedIds.clear();
    }

    public int getDefaultCheckItemIndex() {
        return defaultCheckItemIndex;
    }

    public void setDefaultCheckItemIndex(int defaultCheckItemIndex) {
        // Does more than store the value: it runs the full resetChecked flow, including the
        // listener callbacks.
        resetChecked(defaultCheckItemIndex);
    }

    public int getTagColumnCount(){
        return gridLayout.getColumnCount();
    }

    public void setTagColumnCount(final int column){
        // Affects only the width of boxes built afterwards; existing boxes keep their size, and
        // placement stays at four per row.
        gridLayout.setColumnCount(column);
    }

    public int getUnLimitOption() {
        return unLimitOption;
    }

    public void setUnLimitOption(int unLimitOption) {
        this.unLimitOption = unLimitOption;
        notifyNamesChanged();
    }

    void notifyNamesChanged(){
        listener.onValuesChanged(checkedNames);
    }

    void notifyDataLoaded(){
        if(defaultCheck){
            // With defaultCheck false, the second option's label is reported, so the list needs at
            // least two entries.
            listener.onCategoryChanged(dataList.get(0).label, dataList);
        }else{
            listener.onCategoryChanged(dataList.get(1).label, dataList);
        }
    }

    /**
     * 重置选中数量
     */
    public void resetCheckCount(){
        currentCheckCount=0;
    }

    public void setCurrentCheckCount(int count){
        this.currentCheckCount = count;
    }

    public GridLayout getGridLayout() {
        return gridLayout;
    }

    /**
     * 赋值已经选中的名称和id
     * @param checkName 选中的name
     * @param checkedIds 选中的Id
     */
    public void setChecked2(List<String>checkName,List<Integer>checkedIds){
        // Replaces the contents of both lists while keeping the same list objects; no checkbox
        // state changes.
        this.checkedNames.clear();
        this.checkedIds.clear();
        this.checkedNames.addAll(checkName);
        this.checkedIds.addAll(checkedIds);
    }

    public void setCheckedName(List<String>checkName){
        this.checkedNames.clear();
        this.checkedNames.addAll(checkName);
    }
    public void setCheckedIDs(List<Integer>checkedIds){
        this.checkedIds.clear();
        this.checkedIds.addAll(checkedIds);
    }
}
