/*
 * Runnable that holds a BalanceOfPaymentActivity_ and, when run, hands it to the static accessor
 * access$3100.
 */
package com.fenralia.ananzu.activity;

class ShowDataRunnable
    implements Runnable
{

    ShowDataRunnable(BalanceOfPaymentActivity_ activity_)
    {
        this.activity = activity_;
    }

    @Override
    public void run()
    {
        BalanceOfPaymentActivity_.access$3100(activity);
    }

    final BalanceOfPaymentActivity_ activity;
}
