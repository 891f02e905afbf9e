/*
 * Calls UserInfoActivity_.access$3900 with the held activity when this runnable runs.
 */
package com.fenralia.ananzu.activity;

class ShowMobileRunnable implements Runnable {
    final UserInfoActivity_ activity;

    ShowMobileRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$3900(activity);
    }
}
