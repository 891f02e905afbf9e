/*
 * Holds the views of one favourites row, found by id once in the constructor so
 * CollectHouseAdapter can fill them and show or hide them on each bind. The fields are
 * package-private and the adapter reads them directly.
 */
package com.fenralia.ananzu.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;

public class CollectHouseViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter attaches both the tap listener and the long-press listener of the whole row
     * here.
     */
    LinearLayout itemLayout;
    /**
     * Tap target whose listener reports onItemAction.
     */
    LinearLayout msgLayout;
    TextView msgIcon;
    TextView houseName;
    TextView addressText;
    TextView districtText;  // 所属地区
    TextView typeText;  // 房型
    TextView priceText;  // 价格
    TextView priceUnitText;  // 价格单位
    TextView statusText;  // 是否签约 or 是否下架
    /**
     * Tap target whose listener reports onItemDetail.
     */
    LinearLayout signLayout;
    TextView signIcon;
    TextView videoIcon;  // 视频图标
    TextView statusHint;    // 状态tip
    LinearLayout statusHintLayout; //状态tip布局
    ImageView houseImage;  // 房源图片

    TextView headerText; //收藏时间段标题

    /**
     * Shown unless the next row starts a different group.
     */
    TextView sectionDivider;
    /**
     * A plain View that is shown only on the last row of the list.
     */
    View bottomDivider;

    public CollectHouseViewHolder(View itemView) {
        super(itemView);

        // Each cast assumes the view with that id in list_item_collect has the matching type;
        // otherwise building the holder throws ClassCastException.
        headerText = (TextView)itemView.findViewById(R.id.text_date);
        houseName = (TextView)itemView.findViewById(R.id.text_house_name);
        sectionDivider = (TextView)itemView.findViewById(R.id.section_divider);

        houseImage = (ImageView)itemView.findViewById(R.id.image_house);
        statusText = (TextView)itemView.findViewById(R.id.text_house_status);
        itemLayout = (LinearLayout)itemView.findViewById(R.id.layout_item);
        priceText = (TextView)itemView.findViewById(R.id.text_price);
        districtText = (TextView)itemView.findViewById(R.id.text_district);
        addressText = (TextView)itemView.findViewById(R.id.text_address);
        msgIcon = (TextView)itemView.findViewById(R.id.text_msg);
        signIcon = (TextView)itemView.findViewById(R.id.text_sign);
        typeText = (TextView)itemView.findViewById(R.id.text_type);
        priceUnitText = (TextView)itemView.findViewById(R.id.text_price_unit);
        videoIcon = (TextView)itemView.findViewById(R.id.text_video_icon);
        statusHint = (TextView)itemView.findViewById(R.id.text_status_hint);
        msgLayout = (LinearLayout)itemView.findViewById(R.id.layout_msg);
        signLayout = (LinearLayout)itemView.findViewById(R.id.layout_sign);
        statusHintLayout = (LinearLayout)itemView.findViewById(R.id.layout_status_hint);
        // No cast is needed because the adapter only changes this view's visibility.
        bottomDivider = itemView.findViewById(R.id.bottom_divider);
    }
}
