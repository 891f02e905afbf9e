/*
 * Callbacks RentingAdapter raises for a row: a tap, a long press and a button tap, which also
 * passes the clicked View.
 */
package com.fenralia.ananzu.customer.renting;

import android.view.View;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

public interface RentingItemListener {
    void onItemClick(CustomerRentingListBean bean);
    void onItemLongClick(CustomerRentingListBean bean);
    void onItemAction(View v, CustomerRentingListBean bean);
}
