/*
 * Runnable that, when run, passes the held BindCardActivity_ to the static
 * BindCardActivity_.access$3000.
 */
package com.fenralia.ananzu.activity;

class BindCardRunnable3 implements Runnable {
	final BindCardActivity_ activity1;

	BindCardRunnable3(BindCardActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		BindCardActivity_.access$3000(activity1);
	}
}
