package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls refreshAccountSafe on it.
 */
class AccountSafeRefreshTask implements Runnable {
    
    final AccountSafeActivity_ activity;
    
    AccountSafeRefreshTask(AccountSafeActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        AccountSafeActivity_.refreshAccountSafe(activity);
    }
    
}
