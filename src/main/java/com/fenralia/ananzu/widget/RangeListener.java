/*
 * Copies the range bar's selected values into FilterPopup.minRent and maxRent on each change, and
 * FilterApplyListener later saves them. The casts need Integer values or they throw
 * ClassCastException.
 */
package com.fenralia.ananzu.widget;

class RangeListener implements OnRangeChangedListener {
    final FilterPopup popup;

    @Override
    public void onRangeChanged(MyRangeSeekBar rangeSeekBar, Object minValue, Object maxValue) {
        popup.minRent = (Integer) minValue;
        popup.maxRent = (Integer) maxValue;
    }

    RangeListener(FilterPopup filterPopup) {
        popup = filterPopup;
    }
}
