/*
 * Runnable that calls submitPassword, which posts the password request and handles its reply.
 */
package com.fenralia.ananzu.activity;

class SetPassWordRunnable3 implements Runnable {
    private final SetPassWordActivity_ activity;

    SetPassWordRunnable3(SetPassWordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.submitPassword();
    }
}
