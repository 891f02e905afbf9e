/*
 * Forwards a tap on the message area of a favourites row to listener.onItemAction with the
 * bind-time position; it does nothing when no listener is set.
 */
package com.fenralia.ananzu.customer.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CollectHouseAdapter adapter;
    final int position;
    ItemClickListener(CollectHouseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemAction(position);
        }
    }
}
