package com.fenralia.ananzu.activity;

/**
 * Runs the base refreshRecommendView, which may fetch the recommender from the server.
 */
class RefreshAvatarRunnable implements Runnable {
    final UserInfoActivity_ activity;

    RefreshAvatarRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$3400(activity);
    }
}
