/*
 * Caches the logo and name views of an item_bank row, found once by id, and keeps a reference to
 * the BankAdapter that built it.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;

/**
 * Holder for the bank items
 */
public class BankViewHolder extends RecyclerView.ViewHolder {
    public ImageView logoImage;
    public TextView nameView;
    final BankAdapter adapter;

    public BankViewHolder(BankAdapter owner, View itemView) {
        super(itemView);
        this.adapter = owner;
        logoImage = (ImageView) itemView.findViewById(R.id.bank_logo);
        nameView = (TextView) itemView.findViewById(R.id.bank_list_name);
    }
}
