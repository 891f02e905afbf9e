/*
 * Runnable that captures a BalanceOfPaymentActivity_ and a ListBaseBean at construction and, when
 * run, passes both unchanged to the static accessor access$2900.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.api.entity.ListBaseBean;

class BalanceLoadedRunnable
    implements Runnable
{

    BalanceLoadedRunnable(BalanceOfPaymentActivity_ activity_, ListBaseBean bean)
    {
        this.activity = activity_;
        this.bean = bean;
    }

    @Override
    public void run()
    {
        BalanceOfPaymentActivity_.access$2900(activity, bean);
    }

    final BalanceOfPaymentActivity_ activity;
    final ListBaseBean bean;
}
