/*
 * Adapts a GeneralItem to the wheel picker: its code ID becomes the key string, its name becomes
 * the label, and it has no nested level.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.ananzu.landlord.entity.GeneralItem;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class GeneralWheelItem2 implements WheelItem {
    final PublishHouseActivity owner;
    final GeneralItem item;

    GeneralWheelItem2(PublishHouseActivity owner, GeneralItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public String getWheelKey() {
        // The select listeners turn this back into an int with Integer.parseInt.
        return String.valueOf(item.getiCodeID());
    }

    @Override
    public String getWheelValue() {
        return item.getsName();
    }

    @Override
    public ArrayList<? extends WheelItem> getWheelChildren() {
        // Null means there is no child level below this item.
        return null;
    }
}
