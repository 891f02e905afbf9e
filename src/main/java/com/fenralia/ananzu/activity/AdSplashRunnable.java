/*
 * Runnable that, when run, passes the activity held from its constructor to
 * ADSplashActivity_.access$2900.
 */
package com.fenralia.ananzu.activity;

class AdSplashRunnable implements java.lang.Runnable {

    final ADSplashActivity_ activity;

    AdSplashRunnable(ADSplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ADSplashActivity_.access$2900(activity);
    }
}
