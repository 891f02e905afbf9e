/*
 * Runnable that, when run, passes the held ChangePhoneNumberActivity_ to the static
 * ChangePhoneNumberActivity_.access$3000 only.
 */
package com.fenralia.ananzu.activity;

class ChangePhoneRunnable3 implements Runnable {
	final ChangePhoneNumberActivity_ activity1;

	ChangePhoneRunnable3(ChangePhoneNumberActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangePhoneNumberActivity_.access$3000(activity1);
	}
}
