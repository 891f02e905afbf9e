package com.fenralia.ananzu.customer.adapter;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final CollectHouseAdapter adapter;
    final int position;

    ItemLongClickListener(CollectHouseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemLongClick(position, v);
        }

        // Returns true, so the long press is consumed and releasing it does not also open the
        // house.
        return true;
    }
}
