/*
 * Runnable that, when run, passes the held ChangePassWordActivity_ to the static
 * ChangePassWordActivity_.access$3000 only.
 */
package com.fenralia.ananzu.activity;

class ChangePwdRunnable3 implements Runnable {
	final ChangePassWordActivity_ activity1;

	ChangePwdRunnable3(ChangePassWordActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangePassWordActivity_.access$3000(activity1);
	}
}
