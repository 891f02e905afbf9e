/*
 * Runnable that, when run, passes the held BindCardActivity_ to the static
 * BindCardActivity_.access$2900.
 */
package com.fenralia.ananzu.activity;

class BindCardRunnable2 implements Runnable {
	final BindCardActivity_ activity1;

	BindCardRunnable2(BindCardActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		BindCardActivity_.access$2900(activity1);
	}
}
