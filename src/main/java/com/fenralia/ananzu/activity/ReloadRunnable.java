/*
 * Runnable that holds a BalanceOfPaymentActivity_ and, when run, hands it to the static accessor
 * access$3000.
 */
package com.fenralia.ananzu.activity;

class ReloadRunnable
    implements Runnable
{

    ReloadRunnable(BalanceOfPaymentActivity_ activity_)
    {
        this.activity = activity_;
    }

    @Override
    public void run()
    {
        BalanceOfPaymentActivity_.access$3000(activity);
    }

    final BalanceOfPaymentActivity_ activity;
}
