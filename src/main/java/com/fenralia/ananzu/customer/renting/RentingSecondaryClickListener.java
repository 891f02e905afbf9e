/*
 * Action-button handler for a renting row. Like RentingActionClickListener, it calls onItemAction
 * with the clicked view and bean, so the receiver tells the two buttons apart by View.
 */
package com.fenralia.ananzu.customer.renting;

import android.view.View;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

class RentingSecondaryClickListener implements View.OnClickListener {
    private final RentingAdapter adapter;
    private final CustomerRentingListBean bean;

    RentingSecondaryClickListener(RentingAdapter adapter, CustomerRentingListBean bean) {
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
