package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * AccountSafeActivity_之startVerify()回调监听类
 */
class AccountSafeClickListener implements View.OnClickListener {

    final AccountSafeActivity_ activity;

    AccountSafeClickListener(AccountSafeActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Forwards the view click to startVerify on the account safety screen.
     */
    @Override
    public void onClick(View view) {
        activity.startVerify();
    }
}
