/*
 * Forwards a tap on the sign area of a favourites row to listener.onItemDetail with the position
 * captured at bind time; it does nothing when no listener is set.
 */
package com.fenralia.ananzu.customer.adapter;

import android.view.View;

class ItemActionClickListener implements View.OnClickListener {
    final CollectHouseAdapter adapter;
    final int position;
    ItemActionClickListener(CollectHouseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemDetail(position);
        }
    }
}
