/*
 * Runnable that, when run, passes the held BindCardActivity_ to the static
 * BindCardActivity_.access$3200.
 */
package com.fenralia.ananzu.activity;

class BindCardRunnable5 implements Runnable {
	final BindCardActivity_ activity1;

	BindCardRunnable5(BindCardActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		BindCardActivity_.access$3200(activity1);
	}
}
