/*
 * Calls UserInfoActivity_.access$3800 with the held activity whenever this runnable is run.
 */
package com.fenralia.ananzu.activity;

class ShowCertificationRunnable implements Runnable {
    final UserInfoActivity_ activity;

    ShowCertificationRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$3800(activity);
    }
}
