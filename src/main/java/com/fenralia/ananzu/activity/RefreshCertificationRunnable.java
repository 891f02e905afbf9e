/*
 * Defers a call to UserInfoActivity_.access$2800 with the held activity until the runnable is run.
 */
package com.fenralia.ananzu.activity;

/**
 * Runs the base resetExitFlag (UserInfoActivity_'s delayed reset).
 */
class RefreshCertificationRunnable implements Runnable {
    final UserInfoActivity_ activity;

    RefreshCertificationRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$2800(activity);
    }
}
