/*
 * Runnable that holds one VerifyLoginPassword_ screen and, when run, passes it to its static
 * access$2800.
 */
package com.fenralia.ananzu.activity;

class VerifyLoginPasswordRunnable implements Runnable {

    final VerifyLoginPassword_ activity;

    VerifyLoginPasswordRunnable(VerifyLoginPassword_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VerifyLoginPassword_.access$2800(activity);
    }
}
