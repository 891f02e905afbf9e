/*
 * Toggles one house's checked state when its selector is tapped and tells the adapter's listener.
 * It then adds or removes the day in selectedDates according to isDateFullySelected and redraws.
 * Nothing happens while the adapter has no listener.
 */
package com.fenralia.ananzu.customer.adapter;

import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;

class BrowseHouseClickListener implements View.OnClickListener {
    final BrowseHouseAdapter adapter;
    final HouseInfoBean bean;
    final String date;
    BrowseHouseClickListener(BrowseHouseAdapter adapter, HouseInfoBean bean, String date) {
        this.adapter = adapter;
        this.bean = bean;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            if (adapter.checkedHouses.contains(bean)) {
                adapter.checkedHouses.remove(bean);
                adapter.listener.onHouseChecked(bean, false);
            } else {
                adapter.checkedHouses.add(bean);
                adapter.listener.onHouseChecked(bean, true);
            }

            // Example: checking the last unchecked house of a day makes the day fully selected, so
            // its date selector turns checked too.
            if (adapter.isDateFullySelected(date)) {
                adapter.selectedDates.add(date);
            } else {
                adapter.selectedDates.remove(date);
            }

            adapter.notifyDataSetChanged();
        }
    }
}
