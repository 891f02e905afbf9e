/*
 * The one-column case of WheelViewPopupWindow: the given items are passed to init as the only
 * list, then the wheel is moved to the item whose key matches.
 */
package com.melbetor.android.library.widget.wheelView;

import android.content.Context;

import java.util.ArrayList;

/**
 * Bottom popup with a single wheel over the given items, preselected by key.
 */
public class SingleWheelViewPopup extends WheelViewPopupWindow {

    public SingleWheelViewPopup(Context context, ArrayList<? extends WheelItem> list, String currentId) {
        super(context);
        ArrayList<ArrayList<WheelItem>> lists = new ArrayList<ArrayList<WheelItem>>();
        // Copying into a new ArrayList<WheelItem> turns the wildcard-typed list into the element
        // type the superclass takes.
        lists.add(new ArrayList<WheelItem>(list));
        init(context, lists, null);
        initIndex(currentId);
    }

    /** Selects the item whose key equals currentId; item 0 when none does. */
    public void initIndex(String currentId) {
        // Nothing to select until init has created the wheels.
        if (mWheelViews == null) return;
        ArrayList<WheelItem> items = mList.get(0);
        int index = 0;
        if (currentId != null) {
            // The first match wins when keys repeat; equals is called on currentId, so an item
            // with a null key never matches.
            for (int i = 0; i < items.size(); i++) {
                if (currentId.equals(items.get(i).getWheelKey())) {
                    index = i;
                    break;
                }
            }
        }
        mWheelViews[0].setCurrentItem(index);
    }
}
