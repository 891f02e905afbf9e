package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Passes every click to isSpecialTop (the pay-password flow) on the account safety activity.
 */
class AccountSafeClickListener2
    implements android.view.View.OnClickListener
{

    AccountSafeClickListener2(AccountSafeActivity_ accountSafeActivity)
    {
        activity = accountSafeActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.isSpecialTop();
    }

    final AccountSafeActivity_ activity;
}
