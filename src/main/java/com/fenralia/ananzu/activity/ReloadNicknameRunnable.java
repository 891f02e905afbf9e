/*
 * Defers a call to UserInfoActivity_.access$3600 with the held activity until something runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Runs the base uploadAvatarToIm.
 */
class ReloadNicknameRunnable implements Runnable {
    final UserInfoActivity_ activity;

    ReloadNicknameRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$3600(activity);
    }
}
