/*
 * Click handler that moves from the card detail screen into the bind-card flow through
 * startBindCard, which passes the current card along.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class BankCardDetailBindClickListener
    implements View.OnClickListener
{

    BankCardDetailBindClickListener(com.fenralia.ananzu.activity.BankCardDetailActivity_ bankcarddetailactivity_)
    {
        activity = bankcarddetailactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.startBindCard();
    }

    final com.fenralia.ananzu.activity.BankCardDetailActivity_ activity;
}
