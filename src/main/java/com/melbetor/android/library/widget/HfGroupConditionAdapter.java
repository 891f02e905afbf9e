/*
 * Draws the left column of a two-column filter from its own copy of the groups. Two indices drive
 * the look. preGroupIndex is the remembered group, whose text turns orange in single mode;
 * currGroupIndex is the group being browsed, which gets the shaded background. Click listeners
 * move currGroupIndex on each group tap and both indices together when a child is picked. In
 * multi-check mode the text color comes from each GroupCondition's isChecked flag instead.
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
import com.melbetor.android.library.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Left column of group conditions. In single mode the text at preGroupIndex is orange. In multi
 * mode each item's isChecked sets the color. In both modes the background follows currGroupIndex.
 */
class HfGroupConditionAdapter extends BaseAdapter{
    /**
     * Used in this class only to read the padding.
     */
    final HfConditionFilterView filterView;
    private final int padding;
    private List<GroupCondition> groupConditions = new ArrayList<GroupCondition>();
    private Context context;
    private boolean isMultiCheck = false;//是否为多选
    private int preGroupIndex = 0;//非多选模式下前一个位置
    private int currGroupIndex = preGroupIndex;// 当前选中的分组位置

    public HfGroupConditionAdapter(HfConditionFilterView filterView, Context context,
                                                       List<GroupCondition> groupConditions) {
        this.filterView = filterView;
        this.context = context;
        // Falls back to 12dp in pixels when no filter view is given.
        this.padding = filterView != null ? filterView.mTvConditionPadding : UIUtil.dip2px(context, 12);
        // Copies the entries, so later changes to the caller's list show only after nofityData.
        this.groupConditions.clear();
        if (groupConditions != null) {
            this.groupConditions.addAll(groupConditions);
        }
    }

    public HfGroupConditionAdapter(HfConditionFilterView filterView, Context context){
        this(filterView, context, null);
    }

    public HfGroupConditionAdapter(Context context, List<GroupCondition> groupConditions) {
        this(null, context, groupConditions);
    }

    /**
     * Replaces all entries with a copy of groups; null leaves the list empty. Neither index is
     * reset.
     */
    public void nofityData(List<GroupCondition> groups) {
        // groupConditions is assigned once and never set to null in this class, so the check
        // always passes.
        if (groupConditions != null) {
            groupConditions.clear();
        }
        if (groups != null) {
            groupConditions.addAll(groups);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (groupConditions == null) {
            return 0;
        } else {
            return groupConditions.size();
        }
    }

    /**
     * 设置是否为多选
     * @param isMultiCheck
     */
    public void setIsMultiChech(boolean isMultiCheck){
        // Does not redraw; call notifyDataSetChanged or nofityData afterwards for the new color
        // rule to show.
        this.isMultiCheck = isMultiCheck;
    }

    /**
     * Sets both indices without redrawing the list.
     */
    public void setPreGroupIndex(int preGroupIndex) {
        this.preGroupIndex = preGroupIndex;
        this.currGroupIndex = preGroupIndex;
    }
    /**
     * Moves only the background. In single mode the orange text stays on preGroupIndex; e.g. with
     * group 2 remembered and group 4 tapped, row 2 stays orange and row 4 is shaded.
     */
    public void setCurrGroupIndex(int currGroupIndex){
        this.currGroupIndex = currGroupIndex;
        notifyDataSetChanged();
    }

    public int getCurrGroupIndex(){
        // Lets callers read which group is being browsed, which may differ from the remembered
        // one.
        return currGroupIndex;
    }

    @Override
    public Object getItem(int position) {
        // Unlike HfConditionAdapter, an index outside the list throws IndexOutOfBoundsException
        // instead of returning null.
        return groupConditions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position comes from the ListView and is always within getCount.
        GroupCondition groupCondition = groupConditions.get(position);
        TextView tv = convertView == null ? getViewItem() : (TextView)convertView;
        tv.setText(groupCondition.getValue());
        // Text color and background are set on every call because convertView may still carry a
        // previous row's state.
        tv.setTextColor(context.getResources().getColorStateList(R.color.default_text_color));
        // Every branch below replaces the color set just above, so each row ends with exactly one
        // of the two colors.
        if (isMultiCheck){
            if (groupCondition.isChecked){
                tv.setTextColor(context.getResources().getColorStateList(R.color.default_orange_color));
            } else {
                tv.setTextColor(context.getResources().getColorStateList(R.color.default_text_color));
            }
        } else {
            if (preGroupIndex == position){
                tv.setTextColor(context.getResources().getColorStateList(R.color.default_orange_color));
            } else {
                tv.setTextColor(context.getResources().getColorStateList(R.color.default_text_color));
            }
        }
        if(currGroupIndex == position){//选中条件背景颜色
            tv.setBackgroundResource(R.color.filter_tv_normal_color);
        } else {
            tv.setBackgroundResource(R.color.white);
        }
        return tv;
    }

    /**
     * Rows are built in code with 15sp text centered vertically; no background selector is set
     * here, and getView assigns the background on every bind.
     */
    private TextView getViewItem() {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // Left padding is twice the vertical padding, e.g. 10 gives left 20, top and bottom 10.
        tv.setPadding(padding * 2, padding, 0, padding);
        return tv;
    }
}
