/*
 * Runnable that re-evaluates the send-code button through updateSendCodeState, and with it the
 * submit button.
 */
package com.fenralia.ananzu.activity;

class SetPassWordRunnable2 implements Runnable {
    private final SetPassWordActivity_ activity;

    SetPassWordRunnable2(SetPassWordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateSendCodeState();
    }
}
