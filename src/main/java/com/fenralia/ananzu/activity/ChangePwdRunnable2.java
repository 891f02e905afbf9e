/*
 * Runnable that, when run, passes the held ChangePassWordActivity_ to the static
 * ChangePassWordActivity_.access$2900 only.
 */
package com.fenralia.ananzu.activity;

class ChangePwdRunnable2 implements Runnable {
	final ChangePassWordActivity_ activity1;

	ChangePwdRunnable2(ChangePassWordActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangePassWordActivity_.access$2900(activity1);
	}
}
