/*
 * Holds the views of one browse-history row, looked up by id once in the constructor so
 * BrowseHouseAdapter.onBindViewHolder can fill them on each bind without more lookups. The fields
 * are public and set only here.
 */
package com.fenralia.ananzu.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;

public class BrowseHouseViewHolder extends RecyclerView.ViewHolder {
    public TextView dateSelector;
    public TextView dateText;
    public TextView houseSelector;
    public TextView loupanName;
    public TextView addressText;
    public TextView typeText;  // 房型描述
    public TextView priceText;  // 楼盘价格
    public LinearLayout dateHeaderLayout;
    public ImageView houseImage;
    public TextView statusText;
    public TextView videoIcon;
    public LinearLayout extraLayout;
    final BrowseHouseAdapter adapter;

    public BrowseHouseViewHolder(BrowseHouseAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        // Each cast assumes the view with that id in list_item_browse has the matching type; a
        // mismatch throws ClassCastException when the holder is built.
        dateSelector = (TextView)v.findViewById(R.id.date_selector);
        dateText = (TextView)v.findViewById(R.id.text_browse_date);
        houseSelector = (TextView)v.findViewById(R.id.house_selector);
        loupanName = (TextView)v.findViewById(R.id.text_loupan);
        addressText = (TextView)v.findViewById(R.id.text_loupan_address);
        typeText = (TextView)v.findViewById(R.id.text_house_desc);
        priceText = (TextView)v.findViewById(R.id.text_rent_price);
        // The adapter hides this on every row except the first row of its day.
        dateHeaderLayout = (LinearLayout)v.findViewById(R.id.layout_date);
        houseImage = (ImageView)v.findViewById(R.id.image_browse_house);
        statusText = (TextView)v.findViewById(R.id.text_house_status);    // 状态描述(是否下架)
        videoIcon = (TextView)v.findViewById(R.id.text_browse_video);   // 是否有视频
        extraLayout = (LinearLayout)v.findViewById(R.id.layout_extra);
    }
}
