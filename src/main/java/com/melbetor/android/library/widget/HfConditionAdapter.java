/*
 * Keeps its own copy of the items, so the caller's list can change without affecting the view
 * until nofityData. Highlighting depends on the remembered child index and on the group it was
 * remembered for. HfGroupItemClickListener and HfChildItemClickListener set both through the
 * two-argument setPreValueIndex.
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
 * Condition items of a filter list (the single list, or the right column of a two-column list).
 * The remembered item is orange while its group is the one listed.
 */
class HfConditionAdapter extends BaseAdapter {

    private final Context context;
    private final int padding;
    private final List<ConditionItem> conditions = new ArrayList<ConditionItem>();
    /**
     * Index of the highlighted row; it starts at 0, so the first row is orange until told
     * otherwise.
     */
    private int preValueIndex = 0;
    private int preGroupIndex = 0;
    private int currGroupIndex = preGroupIndex;

    public HfConditionAdapter(HfConditionFilterView filterView, Context context, List<ConditionItem> conditions) {
        this.context = context;
        // With no filter view the padding falls back to 12dp converted to pixels.
        this.padding = filterView != null ? filterView.mTvConditionPadding : UIUtil.dip2px(context, 12);
        if (conditions != null) {
            this.conditions.addAll(conditions);
        }
    }

    public HfConditionAdapter(Context context, List<ConditionItem> conditions) {
        this(null, context, conditions);
    }

    /** -1 (or an index past the list) highlights no row. */
    public void setPreValueIndex(int valueIndex) {
        // e.g. with 5 items, 5 becomes -1 while 3 stays 3; a negative index matches no row because
        // positions start at 0.
        preValueIndex = valueIndex >= getCount() ? -1 : valueIndex;
        notifyDataSetChanged();
    }

    public void setPreValueIndex(int groupIndex, int childIndex) {
        preGroupIndex = groupIndex;
        currGroupIndex = groupIndex;
        setPreValueIndex(childIndex);
    }

    /** Replaces the items with a copy of items; null empties the list. */
    public void nofityData(List<ConditionItem> items) {
        conditions.clear();
        if (items != null) {
            conditions.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conditions.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing outside the range, and the click listeners rely on this
        // for their null checks.
        return position >= 0 && position < conditions.size() ? conditions.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when nofityData replaces the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both colors are set on every bind because a recycled convertView may still carry the
        // previous row's color.
        TextView itemView = convertView == null ? newItemView() : (TextView) convertView;
        itemView.setText(conditions.get(position).getValue());
        if (preGroupIndex == currGroupIndex && preValueIndex == position) {
            itemView.setTextColor(context.getResources().getColorStateList(R.color.default_orange_color));
        } else {
            itemView.setTextColor(context.getResources().getColorStateList(R.color.default_text_color));
        }
        return itemView;
    }

    private TextView newItemView() {
        TextView itemView = new TextView(context);
        itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        itemView.setTextSize(15);
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        // Left padding is doubled, e.g. 12 gives left 24 and top and bottom 12; the right edge has
        // none.
        itemView.setPadding(padding * 2, padding, 0, padding);
        itemView.setBackgroundResource(R.drawable.lib_selector_filter_condition_text);
        return itemView;
    }
}
