/*
 * Runnable holding one BankCardDetailActivity_ that passes it to the static access$2900 each time
 * it runs; it keeps no other state.
 */
package com.fenralia.ananzu.activity;

class BankCardDetailRefreshRunnable
    implements Runnable
{

    BankCardDetailRefreshRunnable(com.fenralia.ananzu.activity.BankCardDetailActivity_ bankcarddetailactivity_)
    {
        activity = bankcarddetailactivity_;
    }

    @Override
    public void run()
    {
        com.fenralia.ananzu.activity.BankCardDetailActivity_.access$2900(activity);
    }

    final com.fenralia.ananzu.activity.BankCardDetailActivity_ activity;
}
