/*
 * Handles row taps and long presses for BrowseHouseAdapter by position. In edit mode a tap toggles
 * the house as checked, reports it, updates the day's entry in selectedDates through
 * isDateFullySelected, and redraws. Outside edit mode it passes the house to onHouseClick. A long
 * press passes the house and its view to onHouseLongClick.
 */
package com.fenralia.ananzu.customer.adapter;

import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.listener.BaseListListener;
import com.melbetor.android.library.util.DateUtil;

class BrowseItemListener extends BaseListListener {
    final BrowseHouseAdapter adapter;

    BrowseItemListener(BrowseHouseAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    @Override
    public void onItemClick(int enter, int layout) {
        super.onItemClick(enter, layout);
        // Position -1 marks no valid row, so the method returns before indexing the list.
        if (enter == -1) { // 无效位置
            return;
        }

        HouseInfoBean bean = adapter.houses.get(enter);
        // Uses the same MM-dd form as the adapter, so it matches entries in selectedDates.
        String date = DateUtil.getDateString(bean.getlBrowseDate(), "MM-dd");

        if (adapter.isEditMode) {
            if (adapter.listener != null) {
                if (adapter.checkedHouses.contains(bean)) {
                    adapter.checkedHouses.remove(bean);
                    adapter.listener.onHouseChecked(bean, false);
                } else {
                    adapter.checkedHouses.add(bean);
                    adapter.listener.onHouseChecked(bean, true);
                }

                if (adapter.isDateFullySelected(date)) {
                    adapter.selectedDates.add(date);
                } else {
                    adapter.selectedDates.remove(date);
                }

                adapter.notifyDataSetChanged();
            }
        } else {
            if (adapter.listener != null) {
                adapter.listener.onHouseClick(bean);
            }
        }
    }

    @Override
    public void onItemLongClick(int enter, int layout, View v) {
        super.onItemLongClick(enter, layout, v);
        // enter must be a valid index into adapter.houses.
        HouseInfoBean bean = adapter.houses.get(enter);
        if (adapter.listener != null) {
            adapter.listener.onHouseLongClick(bean, v);
        }
    }
}
