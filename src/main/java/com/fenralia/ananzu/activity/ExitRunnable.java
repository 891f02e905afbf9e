/*
 * Runnable that, when run, passes its captured CheckoutCounterActivity_ to
 * CheckoutCounterActivity_.access$3300 and does nothing else.
 */
package com.fenralia.ananzu.activity;

class ExitRunnable implements Runnable {
    final CheckoutCounterActivity_ activity;

    ExitRunnable(CheckoutCounterActivity_ checkoutcounteractivity_) {
        super();
        activity = checkoutcounteractivity_;
    }

    @Override
    public void run() {
        CheckoutCounterActivity_.access$3300(activity);
    }
}
