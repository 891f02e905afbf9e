/*
 * Runnable that, when run, passes the held BindCardActivity_ to the static
 * BindCardActivity_.access$2800.
 */
package com.fenralia.ananzu.activity;

class BindCardRunnable1 implements Runnable {
	final BindCardActivity_ activity1;

	BindCardRunnable1(BindCardActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		BindCardActivity_.access$2800(activity1);
	}
}
