/*
 * Adapts a GeneralItem into a leaf WheelItem for the wheel picker, exposing iCodeID as a string
 * key and sName as the displayed value.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.ananzu.landlord.entity.GeneralItem;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class GeneralWheelItem
    implements WheelItem
{

    final GeneralItem item;
    final PublishHouseActivity activity;

    GeneralWheelItem(PublishHouseActivity publishhouseactivity, GeneralItem generalitem)
    {
        activity = publishhouseactivity;
        item = generalitem;
    }

    public ArrayList getWheelChildren()
    {
        // Null marks a leaf: this item has no child level under it.
        return null;
    }

    public String getWheelKey()
    {
        return String.valueOf(item.getiCodeID());
    }

    public String getWheelValue()
    {
        return item.getsName();
    }
}
