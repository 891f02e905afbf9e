/*
 * Runnable that holds a BalanceOfPaymentActivity_ and, when run, hands it to the static accessor
 * access$3200.
 */
package com.fenralia.ananzu.activity;

class RefreshRunnable
    implements Runnable
{

    RefreshRunnable(BalanceOfPaymentActivity_ activity_)
    {
        this.activity = activity_;
    }

    @Override
    public void run()
    {
        BalanceOfPaymentActivity_.access$3200(activity);
    }

    final BalanceOfPaymentActivity_ activity;
}
