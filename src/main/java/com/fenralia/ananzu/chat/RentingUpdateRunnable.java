/*
 * Posted by onMoreLoaded in CustomerRentingFragment2, so the inherited handling of the next page
 * runs on the main looper through superOnMoreLoaded.
 */
package com.fenralia.ananzu.chat;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingBean;

class RentingUpdateRunnable implements Runnable {
    final CustomerRentingFragment2 fragment;
    final CustomerRentingBean bean;

    RentingUpdateRunnable(CustomerRentingFragment2 fragment, CustomerRentingBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        this.fragment.superOnMoreLoaded(bean);
    }
}
