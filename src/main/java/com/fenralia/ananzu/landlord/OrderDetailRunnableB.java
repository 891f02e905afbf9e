/*
 * Each run calls the static callSuperFinish helper on the captured host. The Runnable holds no
 * other state.
 */
package com.fenralia.ananzu.landlord;

class OrderDetailRunnableB implements Runnable {
    final LandlordOderDetatilActivity_ host;

    OrderDetailRunnableB(LandlordOderDetatilActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        LandlordOderDetatilActivity_.callSuperFinish(this.host);
    }
}
