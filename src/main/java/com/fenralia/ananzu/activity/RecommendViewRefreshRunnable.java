/*
 * Lets UserInfoActivity_.access$3300 be called with the held activity later, from whichever thread
 * or handler runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Runs the base finish.
 */
class RecommendViewRefreshRunnable implements Runnable {
    final UserInfoActivity_ activity;

    RecommendViewRefreshRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity_.access$3300(activity);
    }
}
