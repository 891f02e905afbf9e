/*
 * Runnable that, when run, passes its captured CheckoutCounterActivity_ to
 * CheckoutCounterActivity_.access$2800 and does nothing else.
 */
package com.fenralia.ananzu.activity;

class OrderReloadRunnable implements Runnable {
    final CheckoutCounterActivity_ activity;

    OrderReloadRunnable(CheckoutCounterActivity_ checkoutcounteractivity_) {
        super();
        activity = checkoutcounteractivity_;
    }

    @Override
    public void run() {
        CheckoutCounterActivity_.access$2800(activity);
    }
}
