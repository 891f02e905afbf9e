/*
 * Row-tap handler that passes the bound bean to the adapter's onItemClick. The listener is read at
 * click time, and a null listener makes the tap do nothing.
 */
package com.fenralia.ananzu.customer.renting;

import android.view.View;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

class RentingItemClickListener implements View.OnClickListener {
    private final RentingAdapter adapter;
    private final CustomerRentingListBean bean;

    RentingItemClickListener(RentingAdapter adapter, CustomerRentingListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onItemClick(bean);
        }
    }
}
