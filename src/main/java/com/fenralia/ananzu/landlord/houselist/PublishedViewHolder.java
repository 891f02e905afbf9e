/*
 * Holds the views of one fragment_published_item row for PublishedHouseAdapter, looking each one
 * up by id once in the constructor.
 */
package com.fenralia.ananzu.landlord.houselist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;

public class PublishedViewHolder extends RecyclerView.ViewHolder {

    final PublishedHouseAdapter adapter;

    /**
     * Public; the adapter makes it visible only on the last row.
     */
    public View divider;

    ImageView coverImage;

    TextView nameText;

    TextView regionText;

    TextView addressText;

    TextView houseInfoText;

    TextView typeText;

    TextView actionText;

    TextView priceText;

    TextView priceUnitText;

    /**
     * Holds the text label whose content and visibility come from the bean's iType.
     */
    TextView statusText;
    /**
     * A separate view from statusText: the adapter shows it with the video icon unless iVideoStep
     * is 1.
     */
    TextView statusText2;

    public PublishedViewHolder(PublishedHouseAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        coverImage = (ImageView) view.findViewById(R.id.coverImage);
        nameText = (TextView) view.findViewById(R.id.nameText);
        regionText = (TextView) view.findViewById(R.id.regionText);
        addressText = (TextView) view.findViewById(R.id.addressText);
        houseInfoText = (TextView) view.findViewById(R.id.houseInfoText);
        typeText = (TextView) view.findViewById(R.id.typeText);
        actionText = (TextView) view.findViewById(R.id.actionText);
        priceText = (TextView) view.findViewById(R.id.priceText);
        priceUnitText = (TextView) view.findViewById(R.id.priceUnitText);
        statusText = (TextView) view.findViewById(R.id.statusText);
        statusText2 = (TextView) view.findViewById(R.id.statusText2);
        divider = view.findViewById(R.id.divider1);
    }

}
