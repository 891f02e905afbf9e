/*
 * Each run calls the static callSuperLogout2 helper on the captured host. The Runnable holds no
 * other state.
 */
package com.fenralia.ananzu.landlord;

class OrderDetailRunnableC implements Runnable {
    final LandlordOderDetatilActivity_ host;

    OrderDetailRunnableC(LandlordOderDetatilActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        LandlordOderDetatilActivity_.callSuperLogout2(this.host);
    }
}
