/*
 * Click handler that starts the pay-password step for the card detail screen; the activity picks
 * between entering and setting a password.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class BankCardDetailPasswordClickListener
    implements View.OnClickListener
{

    BankCardDetailPasswordClickListener(com.fenralia.ananzu.activity.BankCardDetailActivity_ bankcarddetailactivity_)
    {
        activity = bankcarddetailactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.startPayPasswordAuth();
    }

    final com.fenralia.ananzu.activity.BankCardDetailActivity_ activity;
}
