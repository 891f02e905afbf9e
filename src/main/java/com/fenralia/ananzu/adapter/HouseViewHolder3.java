/*
 * Caches the views of one list_item_house_new row for HouseListAdapter2: price, unit, info line,
 * thumbnail, play icon, subway container and the clickable container.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;

public class HouseViewHolder3 extends RecyclerView.ViewHolder {

    LinearLayout container;
    ImageView image;
    TextView price;
    /**
     * A TextView because the adapter draws the play symbol as an icon-font glyph through
     * IconfontUtil.
     */
    TextView playIcon;
    TextView priceUnit;
    TextView houseInfo;
    LinearLayout subwayContainer;

    public HouseViewHolder3(View convertView) {
        super(convertView);
        price = (TextView) convertView.findViewById(R.id.item_title);
        priceUnit = (TextView) convertView.findViewById(R.id.item_price_unit);
        houseInfo = (TextView) convertView.findViewById(R.id.house_info);
        playIcon = (TextView) convertView.findViewById(R.id.item_play);
        // Emptied and refilled with subway badges on every bind.
        subwayContainer = (LinearLayout) convertView.findViewById(R.id.item_subway);
        image = (ImageView) convertView.findViewById(R.id.item_img);
        container = (LinearLayout) convertView.findViewById(R.id.item_container);
    }
}
