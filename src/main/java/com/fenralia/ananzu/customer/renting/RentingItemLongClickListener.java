/*
 * Row long-press handler that passes the bound bean to the adapter's onItemLongClick when a
 * listener is set.
 */
package com.fenralia.ananzu.customer.renting;

import android.view.View;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

class RentingItemLongClickListener implements View.OnLongClickListener {
    private final RentingAdapter adapter;
    private final CustomerRentingListBean bean;

    RentingItemLongClickListener(RentingAdapter adapter, CustomerRentingListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onItemLongClick(bean);
        }
        // Returns true even with no listener, which consumes the long press so the row's click
        // does not fire after it.
        return true;
    }
}
