package com.fenralia.ananzu.activity;

/**
 * Runnable that calls showAccountSafe on the activity when run.
 */
class AccountSafeShowTask implements Runnable {

	final AccountSafeActivity_ activity;
	
	AccountSafeShowTask(AccountSafeActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.showAccountSafe();
	}
}
