/*
 * Defers a call to UserInfoActivity_.access$3200 with the held activity until something runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Runs the base logout2.
 */
class RefreshRecommendRunnable implements Runnable {
    final UserInfoActivity_ activity;

    RefreshRecommendRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$3200(activity);
    }
}
