package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until dropped; run() only calls the superclass logout2 through access$2800.
 */
class AccountSafeRefreshTask implements Runnable {
    
    final AccountSafeActivity_ activity;
    
    AccountSafeRefreshTask(AccountSafeActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        AccountSafeActivity_.access$2800(activity);
    }
    
}
