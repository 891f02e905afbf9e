/*
 * Runnable that, when run, passes the held ChangePassWordActivity_ to the static
 * ChangePassWordActivity_.access$2800 only.
 */
package com.fenralia.ananzu.activity;

class ChangePwdRunnable1 implements Runnable {
	final ChangePassWordActivity_ activity1;

	ChangePwdRunnable1(ChangePassWordActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangePassWordActivity_.access$2800(activity1);
	}
}
