/*
 * Runnable that holds one VerifyLoginPassword_ screen and, when run, passes it to that class's
 * static access$3000.
 */
package com.fenralia.ananzu.activity;

class VerifyLoginPasswordRefreshRunnable implements Runnable {

    final VerifyLoginPassword_ activity;

    VerifyLoginPasswordRefreshRunnable(VerifyLoginPassword_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VerifyLoginPassword_.access$3000(activity);
    }
}
