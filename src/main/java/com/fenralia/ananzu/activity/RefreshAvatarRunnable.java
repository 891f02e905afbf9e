package com.fenralia.ananzu.activity;

/**
 * Runs refreshAvatarView; does nothing when no user info is stored.
 */
class RefreshAvatarRunnable implements Runnable {
    final UserInfoActivity_ activity;

    RefreshAvatarRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshAvatarView();
    }
}
