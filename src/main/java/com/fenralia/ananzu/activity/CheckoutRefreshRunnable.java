/*
 * Runnable that calls CheckoutCounterActivity_.access$3500 with the activity captured at
 * construction each time it runs.
 */
package com.fenralia.ananzu.activity;

class CheckoutRefreshRunnable
    implements Runnable {
    final CheckoutCounterActivity_ activity;

    CheckoutRefreshRunnable(CheckoutCounterActivity_ checkoutcounteractivity_) {
        super();
        activity = checkoutcounteractivity_;
    }

    @Override
    public void run() {
        CheckoutCounterActivity_.access$3500(activity);
    }
}
