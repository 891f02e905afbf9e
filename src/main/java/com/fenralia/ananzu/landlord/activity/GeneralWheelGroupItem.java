/*
 * Adapts a GeneralItem and a list of child wheel items into a WheelItem node for the wheel picker:
 * the key is the item's iCodeID as a string, the value its sName, and the children the list given
 * at construction.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.ananzu.landlord.entity.GeneralItem;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class GeneralWheelGroupItem
    implements WheelItem
{

    final GeneralItem item;
    final ArrayList children;
    final PublishHouseActivity activity;

    GeneralWheelGroupItem(PublishHouseActivity publishhouseactivity, GeneralItem generalitem, ArrayList arraylist)
    {
        activity = publishhouseactivity;
        item = generalitem;
        children = arraylist;
    }

    public ArrayList getWheelChildren()
    {
        return children;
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
