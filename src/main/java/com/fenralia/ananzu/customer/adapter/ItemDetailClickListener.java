/*
 * Forwards a tap on the whole favourites row to listener.onItemClick with the bind-time position;
 * it does nothing when no listener is set.
 */
package com.fenralia.ananzu.customer.adapter;

import android.view.View;

class ItemDetailClickListener implements View.OnClickListener {
    final CollectHouseAdapter adapter;
    final int position;
    ItemDetailClickListener(CollectHouseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
