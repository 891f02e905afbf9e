package com.fenralia.ananzu.activity;

/**
 * Runs refreshRecommendView, which may fetch the recommender from the server.
 */
class RecommendViewRefreshRunnable implements Runnable {
    final UserInfoActivity_ activity;

    RecommendViewRefreshRunnable(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshRecommendView();
    }
}
