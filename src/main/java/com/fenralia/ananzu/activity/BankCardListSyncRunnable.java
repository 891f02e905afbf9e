/*
 * Runnable that calls BankCardListActivity_.access$3200 with the activity captured at
 * construction, and keeps no other state.
 */
package com.fenralia.ananzu.activity;

class BankCardListSyncRunnable
    implements Runnable
{

    BankCardListSyncRunnable(com.fenralia.ananzu.activity.BankCardListActivity_ bankcardlistactivity_)
    {
        activity = bankcardlistactivity_;
    }

    @Override
    public void run()
    {
        com.fenralia.ananzu.activity.BankCardListActivity_.access$3200(activity);
    }

    final com.fenralia.ananzu.activity.BankCardListActivity_ activity;
}
