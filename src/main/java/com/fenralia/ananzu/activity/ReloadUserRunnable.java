package com.fenralia.ananzu.activity;

/**
 * Runs the base refreshAvatarView; does nothing when no user info is stored.
 */
class ReloadUserRunnable implements Runnable {
    final UserInfoActivity_ activity;

    ReloadUserRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$3500(activity);
    }
}
