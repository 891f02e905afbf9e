/*
 * Holds the text, image and container views of one house card, found once by id in the constructor
 * so binding avoids repeated lookups. The fields are package-private so the adapter and
 * HouseInfoClickListener in this package read them directly. Any id absent from the inflated
 * layout leaves its field null.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holding views for the house browsing cards
 */
public class HouseViewHolder extends RecyclerView.ViewHolder {
    TextView areaView, priceView, titleView, labelView, nameView, phoneView, actionView;
    /**
     * closeImage is the view HouseInfoClickListener hands to the house click callback.
     */
    ImageView coverImage, closeImage;
    CircleImageView avatarImage;
    LinearLayout container;

    public HouseViewHolder(View item) {
        super(item);
        titleView = (TextView) item.findViewById(R.id.house_title);
        priceView = (TextView) item.findViewById(R.id.monthly_rent);
        areaView = (TextView) item.findViewById(R.id.house_area);
        coverImage = (ImageView) item.findViewById(R.id.cover_image);
        closeImage = (ImageView) item.findViewById(R.id.close_icon);
        container = (LinearLayout) item.findViewById(R.id.detail_container);
        labelView = (TextView) item.findViewById(R.id.rent_type);
        // staff_avatar must be a CircleImageView in the layout, or this cast throws
        // ClassCastException.
        avatarImage = (CircleImageView) item.findViewById(R.id.staff_avatar);
        nameView = (TextView) item.findViewById(R.id.staff_name);
        phoneView = (TextView) item.findViewById(R.id.staff_contact);
        actionView = (TextView) item.findViewById(R.id.action);
    }
}
