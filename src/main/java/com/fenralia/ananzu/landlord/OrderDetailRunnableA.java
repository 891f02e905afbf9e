/*
 * Each run calls the static callSuperResetExitFlag helper on the captured host. The Runnable holds
 * no other state.
 */
package com.fenralia.ananzu.landlord;

class OrderDetailRunnableA implements Runnable {
    final LandlordOderDetatilActivity_ host;

    OrderDetailRunnableA(LandlordOderDetatilActivity_ host) {
        this.host = host;
    }

    @Override
    public void run() {
        LandlordOderDetatilActivity_.callSuperResetExitFlag(this.host);
    }
}
