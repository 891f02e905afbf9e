/*
 * Shows a two-column filter popup: a left list of groups and a right list holding the children of
 * one group, all built by initDoubleListPopupWindow. Tapping a group sets mPreGroupIndex at once
 * and swaps the right list's data. Tapping a child then dismisses the popup, moves both adapters'
 * saved selection to that group and child, redraws them and reports the pair to the listener. Both
 * nested adapters read the window's colors, marker and pixel padding through their window field.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.widget.ConditionItem;
import com.melbetor.android.library.widget.GroupCondition;

import java.util.List;

public class HfConditionPopupWindow extends PopupWindow {

    private Context context;
    /**
     * Starts as 15 dp; the constructor converts it once to pixels, and the adapters use it in
     * pixels.
     */
    int mTvConditionPadding = 15;

    ConditionAdapter childAdapter;
    GroupConditionAdapter groupAdapter;

    /**
     * Group index last tapped in the left list, or the default from setDefaultSeletedIndex; the
     * child tap handler uses it to find the group to report.
     */
    int mPreGroupIndex = 0;
    int mPreChildIndex = 0;

    int mNormalConditionColor = 0xff333333;
    int mSelectedConditionColor = 0xfffa5728;
    Drawable mMarker;

    OnPopConditionSelectedListener listener;
    List<GroupCondition> conditions;

    public HfConditionPopupWindow(Context context) {
        super(context);
        this.context = context;
        initSetting();
        mTvConditionPadding = UIUtil.dip2px(context, mTvConditionPadding);
    }

    /**
     * Call before initDoubleListPopupWindow, which reads both indices to choose the first child
     * list and the highlighted rows. A group index outside the list makes conditions.get throw
     * there; a child index past the group's item count becomes -1 in the adapter, so no row is
     * marked.
     */
    public void setDefaultSeletedIndex(int groupIndex, int childIndex) {
        mPreGroupIndex = groupIndex;
        mPreChildIndex = childIndex;
    }

    private void initSetting() {
        // Full window width, and 70% of its height truncated to int, e.g. 1920 px tall gives 1344
        // px.
        setWidth(UIUtil.getWindowWidth(context));
        setHeight((int) (UIUtil.getWindowHeight(context) * 0.7));
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(android.R.style.Animation_Dialog);
        setBackgroundDrawable(new ColorDrawable(Color.rgb(196, 196, 196)));
    }

    public void setSelectedConditonMarker(Drawable marker) {
        mMarker = marker;
    }

    public HfConditionPopupWindow initDoubleListPopupWindow(List<GroupCondition> conditions,
            OnPopConditionSelectedListener listener) {
        this.conditions = conditions;
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.lib_popwindow_double_list_filter, null);
        ListView groupListView = (ListView) view.findViewById(R.id.lv_double_list_group);
        ListView childListView = (ListView) view.findViewById(R.id.lv_double_list_child);

        // Needs a non-empty list and a valid mPreGroupIndex, since the child list is filled from
        // that group.
        childAdapter = new ConditionAdapter(this, context, this.conditions.get(mPreGroupIndex).getChildren());
        groupAdapter = new GroupConditionAdapter(this, context, this.conditions);

        // Set before setAdapter so the first draw already marks the default child.
        childAdapter.setPreValueIndex(mPreGroupIndex, mPreChildIndex);
        childListView.setAdapter(childAdapter);
        childListView.setSelection(mPreChildIndex);

        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapters, View v, int index, long id) {
                // The item is read before any state changes, so the listener gets the row that was
                // tapped.
                ConditionItem item = (ConditionItem) childAdapter.getItem(index);
                mPreChildIndex = index;

                if (HfConditionPopupWindow.this.isShowing()) {
                    HfConditionPopupWindow.this.dismiss();
                }

                // The group clicked last becomes the saved group here, and both adapters' current
                // group resets to it. Example: saved group 0 child 2, user taps group 1 then child
                // 0, and now group 1 is colored and its row 0 carries the marker.
                childAdapter.setPreValueIndex(mPreGroupIndex, mPreChildIndex);
                groupAdapter.setPreGroupIndex(mPreGroupIndex);
                childAdapter.notifyDataSetChanged();
                groupAdapter.notifyDataSetChanged();
                // The listener is optional; the selection state is updated even without one.
                if (HfConditionPopupWindow.this.listener != null) {
                    HfConditionPopupWindow.this.listener.onConditionSelected(
                            HfConditionPopupWindow.this.conditions.get(mPreGroupIndex), item);
                }
            }
        });

        groupAdapter.setPreGroupIndex(mPreGroupIndex);
        groupListView.setAdapter(groupAdapter);
        groupListView.setSelection(mPreGroupIndex);

        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
                // The adapters keep the old saved group until a child is tapped, so after browsing
                // from group 0 to group 1 no child row is marked (currGroupIndex 1 differs from
                // preGroupIndex 0).
                mPreGroupIndex = index;

                groupAdapter.setCurrGroupIndex(index);
                // setConditions calls notifyDataSetChanged itself, so the right list redraws with
                // the new group's children.
                childAdapter.setConditions(index, HfConditionPopupWindow.this.conditions.get(index).getChildren());
            }
        });

        setContentView(view);
        return this;
    }

    /**
     * Adapter for the right list; a row is marked only when the list shows the group the saved
     * value came from.
     */
    static class ConditionAdapter extends BaseAdapter {

        /**
         * Saved child position, or -1 when the index did not fit the list.
         */
        private int preValueIndex = 0;
        private int preGroupIndex = 0;
        private int currGroupIndex = preGroupIndex;
        private Context context;
        private List<ConditionItem> conditions;
        final HfConditionPopupWindow window;

        public ConditionAdapter(HfConditionPopupWindow window, Context context) {
            this(window, context, null);
        }

        public ConditionAdapter(HfConditionPopupWindow window, Context context, List<ConditionItem> conditions) {
            this.window = window;
            this.context = context;
            this.conditions = conditions;
        }

        /**
         * Checks against the list held right now, so set the list first. Example: 3 items and
         * index 5 gives -1; an empty or null list gives -1 for any index.
         */
        public void setPreValueIndex(int preValueIndex) {
            int count = getCount();
            if (count == 0 || preValueIndex >= count) {
                this.preValueIndex = -1;
            } else {
                this.preValueIndex = preValueIndex;
            }
        }

        /**
         * Sets the value first, then makes the saved and the shown group equal, since the caller
         * loads that group's list.
         */
        public void setPreValueIndex(int preGroupIndex, int preValueIndex) {
            setPreValueIndex(preValueIndex);
            this.preGroupIndex = preGroupIndex;
            this.currGroupIndex = preGroupIndex;
        }

        public void setConditions(List<ConditionItem> conditions) {
            this.conditions = conditions;
            notifyDataSetChanged();
        }

        public void setConditions(int currGroupIndex, List<ConditionItem> conditions) {
            this.currGroupIndex = currGroupIndex;
            setConditions(conditions);
        }

        @Override
        public int getCount() {
            // A null list shows zero rows instead of throwing.
            return conditions == null ? 0 : conditions.size();
        }

        @Override
        public Object getItem(int position) {
            return conditions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handlers work from the position alone.
            return 0;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tvCondition = null;
            // Rows are always TextViews from getViewItem, so a recycled view can be cast directly.
            if (convertView == null) {
                tvCondition = getViewItem();
            } else {
                tvCondition = ((TextView) convertView);
            }
            tvCondition.setText(conditions.get(position).getValue());

            // Both tests are needed: without the group test, the same position in another group's
            // list would be marked too.
            if (preGroupIndex == currGroupIndex && preValueIndex == position) {
                tvCondition.setTextColor(window.mSelectedConditionColor);
                // Marker goes on the right of the text; a null marker shows no drawable.
                tvCondition.setCompoundDrawablesWithIntrinsicBounds(null, null, window.mMarker, null);
            } else {
                tvCondition.setTextColor(window.mNormalConditionColor);
                tvCondition.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            return tvCondition;
        }

        private TextView getViewItem() {
            TextView tvCondition = new TextView(context);
            tvCondition.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            tvCondition.setTextSize(18);
            tvCondition.setGravity(Gravity.CENTER_VERTICAL);
            // Left padding is double the others so text sits indented from the edge.
            tvCondition.setPadding(window.mTvConditionPadding * 2, window.mTvConditionPadding,
                    window.mTvConditionPadding, window.mTvConditionPadding);
            tvCondition.setBackgroundResource(R.drawable.lib_selector_filter_condition_text);
            return tvCondition;
        }
    }

    /**
     * Adapter for the left list, with two separate highlights: text color marks the saved group
     * and a white background marks the group now shown on the right.
     */
    static class GroupConditionAdapter extends BaseAdapter {

        private int preGroupIndex = 0;
        private int currGroupIndex = preGroupIndex;
        private Context context;
        private List<GroupCondition> groupConditions;
        final HfConditionPopupWindow window;

        public GroupConditionAdapter(HfConditionPopupWindow window, Context context) {
            this(window, context, null);
        }

        public GroupConditionAdapter(HfConditionPopupWindow window, Context context, List<GroupCondition> groups) {
            this.window = window;
            this.context = context;
            this.groupConditions = groups;
        }

        @Override
        public int getCount() {
            return groupConditions == null ? 0 : groupConditions.size();
        }

        /**
         * Does not notify; the child tap handler calls notifyDataSetChanged after it.
         */
        public void setPreGroupIndex(int preGroupIndex) {
            this.preGroupIndex = preGroupIndex;
            this.currGroupIndex = preGroupIndex;
        }

        /**
         * Notifies at once because the group tap handler calls it alone.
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
            TextView tvCondition = null;
            if (convertView == null) {
                tvCondition = getViewItem();
            } else {
                tvCondition = ((TextView) convertView);
            }
            tvCondition.setText(groupConditions.get(position).getValue());

            if (preGroupIndex == position) {
                tvCondition.setTextColor(context.getResources().getColorStateList(R.color.default_orange_color));
            } else {
                tvCondition.setTextColor(context.getResources().getColorStateList(R.color.default_text_color));
            }

            if (currGroupIndex == position) {
                tvCondition.setBackgroundResource(R.color.white);
            } else {
                tvCondition.setBackgroundResource(R.color.filter_tv_normal_color);
            }

            return tvCondition;
        }

        private TextView getViewItem() {
            TextView tvCondition = new TextView(context);
            tvCondition.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            tvCondition.setTextSize(18);
            tvCondition.setGravity(Gravity.CENTER_VERTICAL);
            tvCondition.setPadding(window.mTvConditionPadding * 2, window.mTvConditionPadding, 0,
                    window.mTvConditionPadding);
            return tvCondition;
        }
    }

    /**
     * Called after each child tap, once the popup is dismissed, with the group at mPreGroupIndex
     * and the tapped item.
     */
    public interface OnPopConditionSelectedListener {
        void onConditionSelected(GroupCondition group, ConditionItem item);
    }
}
