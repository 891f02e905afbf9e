/*
 * Runnable that captures an activity and a SupportBankList together, so both are available later
 * on the thread it is posted to, and passes them to BankCardListActivity_.access$3000.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.SupportBankList;

class BankCardListShowBanksRunnable
    implements Runnable
{

    BankCardListShowBanksRunnable(com.fenralia.ananzu.activity.BankCardListActivity_ bankcardlistactivity_, SupportBankList supportbanklist)
    {
        activity = bankcardlistactivity_;
        supportBankList = supportbanklist;
    }

    @Override
    public void run()
    {
        com.fenralia.ananzu.activity.BankCardListActivity_.access$3000(activity, supportBankList);
    }

    final com.fenralia.ananzu.activity.BankCardListActivity_ activity;
    final SupportBankList supportBankList;
}
