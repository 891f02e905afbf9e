/*
 * Runnable that, when run, passes its captured CheckoutCounterActivity_ to
 * CheckoutCounterActivity_.access$3200 and does nothing else.
 */
package com.fenralia.ananzu.activity;

class StatusRefreshRunnable implements Runnable {
    final CheckoutCounterActivity_ activity;

    StatusRefreshRunnable(CheckoutCounterActivity_ checkoutcounteractivity_) {
        super();
        activity = checkoutcounteractivity_;
    }

    @Override
    public void run() {
        CheckoutCounterActivity_.access$3200(activity);
    }
}
