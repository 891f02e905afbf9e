/*
 * Applies a wheel-picker choice to the rent-type field, showing the label in rentTypeText and
 * keeping the parsed key in rentType.
 */
package com.fenralia.ananzu.landlord.activity;

import com.melbetor.android.library.widget.wheelView.WheelViewPopupWindow.OnWheelSelectedListener;
import com.melbetor.android.library.widget.wheelView.WheelItem;

class FourthWheelSelectListener implements OnWheelSelectedListener {

    final PublishHouseActivity owner;

    FourthWheelSelectListener(PublishHouseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(WheelItem... wheelItem) {
        // Every item overwrites the fields, so only the final item in the array sticks.
        for (WheelItem item : wheelItem) {
            owner.rentTypeText.setText(item.getWheelValue());
            // The key must be a decimal integer string or parseInt throws.
            owner.rentType = Integer.parseInt(item.getWheelKey());
        }
    }

}
