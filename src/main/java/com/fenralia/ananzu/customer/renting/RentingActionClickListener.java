/*
 * Contact-button handler for a renting row; it passes the clicked view and the row's bean to
 * onItemAction. The listener is read at click time, so a null listener makes the tap do nothing.
 */
package com.fenralia.ananzu.customer.renting;

import android.view.View;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

class RentingActionClickListener implements View.OnClickListener {
    private final RentingAdapter adapter;
    private final CustomerRentingListBean bean;

    RentingActionClickListener(RentingAdapter adapter, CustomerRentingListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onItemAction(v, bean);
        }
    }
}
