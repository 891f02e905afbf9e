/*
 * Holds the bank name text and logo image of one support-bank row, looked up once when the holder
 * is created so binding does not search the view tree again.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;

public class SupportBankViewHolder extends RecyclerView.ViewHolder {
    public TextView bankName;
    public ImageView bankLogo;

    public SupportBankViewHolder(View itemView) {
        super(itemView);
        bankName = (TextView) itemView.findViewById(R.id.tv_support_bank_name);
        bankLogo = (ImageView) itemView.findViewById(R.id.iv_bank_logo);
    }
}
