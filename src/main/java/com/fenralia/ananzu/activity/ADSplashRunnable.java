/*
 * Runnable that, when run, passes the held ADSplashActivity_ to the static
 * ADSplashActivity_.access$2800.
 */
package com.fenralia.ananzu.activity;

class ADSplashRunnable implements Runnable {
	final ADSplashActivity_ activity1;

	ADSplashRunnable(ADSplashActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ADSplashActivity_.access$2800(activity1);
	}
}
