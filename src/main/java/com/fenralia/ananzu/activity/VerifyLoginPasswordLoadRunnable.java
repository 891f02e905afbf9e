/*
 * Runnable that holds one VerifyLoginPassword_ screen and, when run, passes it to that class's
 * static access$2900.
 */
package com.fenralia.ananzu.activity;

class VerifyLoginPasswordLoadRunnable implements Runnable {

    final VerifyLoginPassword_ activity;

    VerifyLoginPasswordLoadRunnable(VerifyLoginPassword_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VerifyLoginPassword_.access$2900(activity);
    }
}
