/*
 * Opens the detail screen for the card in the clicked row, passing the activity, the card, the
 * value 3 and the row's position.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

import com.fenralia.ananzu.activity.BankCardDetailActivity;

class BankItemClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;

    BankCardViewHolder holder;

    public BankItemClickListener(final BankCardAdapter adapter, BankCardViewHolder holder1) {
        this.adapter = adapter;
        holder = holder1;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it matches the list after earlier inserts or
        // removals.
        BankCardDetailActivity.startBankCardDetail(adapter.activity, adapter.banks.get(holder.getAdapterPosition()), 3, holder.getAdapterPosition());
    }

}
