/*
 * Posted by onListLoaded in CustomerRentingFragment2, so the inherited handling of the loaded list
 * runs on the main looper through superOnListLoaded.
 */
package com.fenralia.ananzu.chat;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingBean;

class RentingDetailRunnable implements Runnable {
    final CustomerRentingFragment2 fragment;
    final CustomerRentingBean bean;

    RentingDetailRunnable(CustomerRentingFragment2 fragment, CustomerRentingBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        this.fragment.superOnListLoaded(bean);
    }
}
