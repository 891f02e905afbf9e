/*
 * Supplies a font glyph for a renting-equipment item, taking the typeface from R.raw.iconfont and
 * the code point from the item's sImgUrl.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.landlord.entity.RentingEquipmentItem;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.util.icon.TypefaceManager;

class RentingEquipmentIcon
    implements Icon
{

    final RentingEquipmentItem item;
    final PublishHouseActivity activity;

    RentingEquipmentIcon(PublishHouseActivity publishhouseactivity, RentingEquipmentItem rentingequipmentitem)
    {
        activity = publishhouseactivity;
        item = rentingequipmentitem;
    }

    public TypefaceManager.IconicTypeface getIconicTypeface()
    {
        return TypefaceManager.IconicTypeface.getInstance(R.raw.iconfont);
    }

    public int getIconUtfValue()
    {
        // sImgUrl is parsed as a hexadecimal code point, so "e6a3" gives 59043; a non-hex string
        // throws NumberFormatException.
        return Integer.valueOf(item.getsImgUrl(), 16).intValue();
    }
}
