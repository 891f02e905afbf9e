/*
 * Runnable that calls BankCardDetailActivity_.access$3000 with the activity it captured at
 * construction, and keeps no other state.
 */
package com.fenralia.ananzu.activity;

class BankCardDetailSyncRunnable
    implements Runnable
{

    BankCardDetailSyncRunnable(com.fenralia.ananzu.activity.BankCardDetailActivity_ bankcarddetailactivity_)
    {
        activity = bankcarddetailactivity_;
    }

    @Override
    public void run()
    {
        com.fenralia.ananzu.activity.BankCardDetailActivity_.access$3000(activity);
    }

    final com.fenralia.ananzu.activity.BankCardDetailActivity_ activity;
}
