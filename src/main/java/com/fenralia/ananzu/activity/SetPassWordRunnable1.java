/*
 * Runnable that runs the activity's isSpecialTop setup, which fills in the phone and attaches the
 * field watchers.
 */
package com.fenralia.ananzu.activity;

class SetPassWordRunnable1 implements Runnable {
    private final SetPassWordActivity_ activity;

    SetPassWordRunnable1(SetPassWordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isSpecialTop();
    }
}
