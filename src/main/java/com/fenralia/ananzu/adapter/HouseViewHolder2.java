/*
 * Caches one house row's child views in its tag so HouseListAdapter avoids repeated lookups.
 */
package com.fenralia.ananzu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class HouseViewHolder2 {

    ImageView videoImage;

    ImageView playIcon;

    TextView houseType;

    TextView price;

    TextView priceUnit;
}
