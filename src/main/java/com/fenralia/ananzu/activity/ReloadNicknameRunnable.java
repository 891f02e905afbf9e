package com.fenralia.ananzu.activity;

/**
 * Runs loadNickname, which fetches user info from the server.
 */
class ReloadNicknameRunnable implements Runnable {
    final UserInfoActivity_ activity;

    ReloadNicknameRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadNickname();
    }
}
