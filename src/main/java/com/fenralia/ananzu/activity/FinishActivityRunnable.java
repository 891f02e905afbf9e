/*
 * Runnable that holds a BalanceOfPaymentActivity_ and, when run, hands it to the static accessor
 * access$2800.
 */
package com.fenralia.ananzu.activity;

class FinishActivityRunnable
    implements Runnable
{

    FinishActivityRunnable(BalanceOfPaymentActivity_ activity_)
    {
        this.activity = activity_;
    }

    @Override
    public void run()
    {
        BalanceOfPaymentActivity_.access$2800(activity);
    }

    final BalanceOfPaymentActivity_ activity;
}
