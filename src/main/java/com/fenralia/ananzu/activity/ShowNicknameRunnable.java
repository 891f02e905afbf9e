/*
 * Calls UserInfoActivity_.access$3700 with the held activity when this runnable runs.
 */
package com.fenralia.ananzu.activity;

class ShowNicknameRunnable implements Runnable {
    final UserInfoActivity_ activity;

    ShowNicknameRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$3700(activity);
    }
}
