/*
 * Caches the title, date, amount and state icon views of an item_redbag row, found once by id, and
 * keeps a reference to its RedbagAdapter. That adapter reads the first holder's colours and icon
 * visibility as defaults for every row.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;

/**
 * Holder for the coupons
 */
public class RedbagViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView dateView;
    public TextView amountView;
    public ImageView stateIcon;
    final RedbagAdapter adapter;

    public RedbagViewHolder(RedbagAdapter owner, View itemView) {
        super(itemView);
        this.adapter = owner;
        titleView = (TextView) itemView.findViewById(R.id.redbag_title);
        dateView = (TextView) itemView.findViewById(R.id.redbag_date);
        amountView = (TextView) itemView.findViewById(R.id.redbag_amount);
        stateIcon = (ImageView) itemView.findViewById(R.id.redbag_icon);
    }
}
