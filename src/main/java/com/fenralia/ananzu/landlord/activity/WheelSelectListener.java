/*
 * Copies the items picked in a wheel popup into the publishing activity: their displayed values
 * are concatenated into roomCountText and their keys collected in roomData.
 */
package com.fenralia.ananzu.landlord.activity;

import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.wheelView.WheelViewPopupWindow.OnWheelSelectedListener;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class WheelSelectListener
    implements OnWheelSelectedListener
{

    final PublishHouseActivity activity;

    WheelSelectListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onSelect(WheelItem awheelitem[])
    {
        // Both outputs are cleared first so a new pick replaces the old one rather than adding to
        // it; an empty selection leaves both empty.
        activity.roomCountText.setText("");
        activity.roomData.clear();
        int i = awheelitem.length;
        for(int j = 0; j < i; j++)
        {
            WheelItem wheelitem = awheelitem[j];
            // Values and keys are appended in the same order, so roomData follows the order of
            // the displayed text.
            activity.roomCountText.append(wheelitem.getWheelValue());
            ArrayList arraylist = activity.roomData;
            String s = wheelitem.getWheelKey();
            arraylist.add(s);
            // Logged once per item, so a three-item pick logs the list three times as it grows.
            DevUtil.v("zhangsan", (new StringBuilder()).append("\u51e0\u5ba4\u51e0\u5385\u51e0\u536b").append(activity.roomData).toString());
        }

    }
}
