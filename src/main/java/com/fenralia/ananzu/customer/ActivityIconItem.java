/*
 * Supplies an Icon whose glyph comes from the icon font in the raw resource iconfont, with the
 * code point chosen by the value passed to the constructor.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.util.icon.TypefaceManager;

class ActivityIconItem
  implements Icon
{
  final CustomerHouseDetailPage page;
  final int utfValue;

  ActivityIconItem(CustomerHouseDetailPage page, int utfValue)
  {
    this.page = page;
    this.utfValue = utfValue;
  }

  @Override
  public TypefaceManager.IconicTypeface getIconicTypeface()
  {
    // The typeface is fetched from TypefaceManager by raw resource id on each call instead of
    // being stored in the item.
    return TypefaceManager.IconicTypeface.getInstance(R.raw.iconfont);
  }

  @Override
  public int getIconUtfValue() {
    return utfValue;
  }
}
