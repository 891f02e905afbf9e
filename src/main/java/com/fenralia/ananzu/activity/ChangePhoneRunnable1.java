/*
 * Runnable that, when run, passes the held ChangePhoneNumberActivity_ to the static
 * ChangePhoneNumberActivity_.access$2800 only.
 */
package com.fenralia.ananzu.activity;

class ChangePhoneRunnable1 implements Runnable {
	final ChangePhoneNumberActivity_ activity1;

	ChangePhoneRunnable1(ChangePhoneNumberActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangePhoneNumberActivity_.access$2800(activity1);
	}
}
