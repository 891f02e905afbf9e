/*
 * Runnable that, when run, passes the activity captured at construction to
 * CheckoutCounterActivity_.access$3100 and does nothing else.
 */
package com.fenralia.ananzu.activity;

class BalanceRefreshRunnable implements Runnable {
    final CheckoutCounterActivity_ activity;

    BalanceRefreshRunnable(CheckoutCounterActivity_ checkoutcounteractivity_) {
        super();
        activity = checkoutcounteractivity_;
    }

    @Override
    public void run() {
        CheckoutCounterActivity_.access$3100(activity);
    }
}
