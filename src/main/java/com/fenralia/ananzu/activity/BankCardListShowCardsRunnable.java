/*
 * Runnable that captures an activity and a BankInfoBean, so both are available later on the thread
 * it runs on, and passes them to BankCardListActivity_.access$2900.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.BankInfoBean;

class BankCardListShowCardsRunnable
    implements Runnable
{

    BankCardListShowCardsRunnable(com.fenralia.ananzu.activity.BankCardListActivity_ bankcardlistactivity_, BankInfoBean bankinfobean)
    {
        activity = bankcardlistactivity_;
        bankInfo = bankinfobean;
    }

    @Override
    public void run()
    {
        com.fenralia.ananzu.activity.BankCardListActivity_.access$2900(activity, bankInfo);
    }

    final com.fenralia.ananzu.activity.BankCardListActivity_ activity;
    final BankInfoBean bankInfo;
}
