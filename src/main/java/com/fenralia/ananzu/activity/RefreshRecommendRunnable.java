package com.fenralia.ananzu.activity;

/**
 * Runs refreshRecommendView, the same work as RecommendViewRefreshRunnable.
 */
class RefreshRecommendRunnable implements Runnable {
    final UserInfoActivity_ activity;

    RefreshRecommendRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshRecommendView();
    }
}
