/*
 * Applies a wheel-picker choice to the pay-type field: the label goes into payTypeText and the
 * parsed key into payType.
 */
package com.fenralia.ananzu.landlord.activity;

import com.melbetor.android.library.widget.wheelView.WheelViewPopupWindow.OnWheelSelectedListener;
import com.melbetor.android.library.widget.wheelView.WheelItem;

class FirstWheelSelectListener implements OnWheelSelectedListener {

    final PublishHouseActivity owner;

    FirstWheelSelectListener(PublishHouseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(WheelItem... wheelItem) {
        // Each item overwrites the previous one, so with several items the last one wins.
        for (WheelItem item : wheelItem) {
            owner.payTypeText.setText(item.getWheelValue());
            // A non-numeric key throws NumberFormatException here.
            owner.payType = Integer.parseInt(item.getWheelKey());
        }
    }
}
