package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass finish through access$2900 when run.
 */
class AccountSafeShowTask implements Runnable {

	final AccountSafeActivity_ activity;
	
	AccountSafeShowTask(AccountSafeActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		AccountSafeActivity_.access$2900(activity);
	}
}
