/*
 * Applies a wheel-picker choice to the toward field: the label goes into towardText and the parsed
 * key into toward.
 */
package com.fenralia.ananzu.landlord.activity;

import com.melbetor.android.library.widget.wheelView.WheelViewPopupWindow.OnWheelSelectedListener;
import com.melbetor.android.library.widget.wheelView.WheelItem;

class SecondWheelSelectListener implements OnWheelSelectedListener {

    final PublishHouseActivity owner;

    SecondWheelSelectListener(PublishHouseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(WheelItem... wheelItem) {
        // The loop overwrites on each item, so the last selected item decides the value.
        for (WheelItem item : wheelItem) {
            owner.towardText.setText(item.getWheelValue());
            // A key that is not a decimal integer throws NumberFormatException.
            owner.toward = Integer.parseInt(item.getWheelKey());
        }
    }

}
