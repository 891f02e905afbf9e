/*
 * Holds the views of one bank-card row, found once by id when the holder is created, so binding
 * does not search the view tree again. An id missing from the inflated layout leaves its field
 * null, and the failure appears only when that field is used.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;

/**
 * 银行卡holder
 *
 */
public class BankCardViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public ImageView logoView;
    public TextView numberView;
    public ImageView arrowView;


    public BankCardViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.bank_name);
        logoView = (ImageView) itemView.findViewById(R.id.logo_view);
        numberView = (TextView) itemView.findViewById(R.id.bank_number);
        arrowView = (ImageView) itemView.findViewById(R.id.arrow_view);
    }
}
