/*
 * Holds the views of one fragment_draft_box_item row for DraftBoxAdapter; the constructor finds
 * each one by id so binding only sets their content.
 */
package com.fenralia.ananzu.landlord.houselist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;

/**
 * Looks the row views up once, so onBindViewHolder does no findViewById on each bind.
 */
public class DraftBoxViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so the row can reach its adapter; the click listener gets the adapter passed in
     * separately.
     */
    final DraftBoxAdapter adapter;

    /**
     * Public, unlike the other views; the adapter shows it only on the last row.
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
     * Holds the video-icon view the adapter shows or hides.
     */
    TextView statusText;

    public DraftBoxViewHolder(DraftBoxAdapter adapter, View view) {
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
        // This field is bound to R.id.statusText2. PublishedViewHolder keeps statusText and
        // statusText2 as separate fields.
        statusText = (TextView) view.findViewById(R.id.statusText2);
        divider = view.findViewById(R.id.divider1);
    }

}
