/*
 * Runnable that, when run, passes the held ChangePhoneNumberActivity_ to the static
 * ChangePhoneNumberActivity_.access$2900 only.
 */
package com.fenralia.ananzu.activity;

class ChangePhoneRunnable2 implements Runnable {
	final ChangePhoneNumberActivity_ activity1;

	ChangePhoneRunnable2(ChangePhoneNumberActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangePhoneNumberActivity_.access$2900(activity1);
	}
}
