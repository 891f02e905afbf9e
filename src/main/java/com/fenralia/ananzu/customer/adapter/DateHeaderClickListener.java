/*
 * Toggles a whole day when its date selector is tapped. It adds or removes the day in
 * selectedDates, checks or unchecks all of that day's houses through notifyHouseChecked, then
 * redraws.
 */
package com.fenralia.ananzu.customer.adapter;

import android.view.View;

class DateHeaderClickListener implements View.OnClickListener {
    final BrowseHouseAdapter adapter;
    final String date;
    DateHeaderClickListener(BrowseHouseAdapter adapter, String date) {
        this.adapter = adapter;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.selectedDates.contains(date)) {
            adapter.selectedDates.add(date);
            adapter.notifyHouseChecked(date, true);
        } else {
            adapter.selectedDates.remove(date);
            adapter.notifyHouseChecked(date, false);
        }
        adapter.notifyDataSetChanged();
    }
}
