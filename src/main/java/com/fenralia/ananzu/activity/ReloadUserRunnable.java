package com.fenralia.ananzu.activity;

/**
 * Runs isSpecialTop: storage check, then avatar, nickname and recommender reload.
 */
class ReloadUserRunnable implements Runnable {
    final UserInfoActivity_ activity;

    ReloadUserRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isSpecialTop();
    }
}
