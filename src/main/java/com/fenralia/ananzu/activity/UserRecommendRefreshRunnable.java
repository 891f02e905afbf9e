/*
 * Runnable that holds one UserRecommendActivity_ and, when run, passes it to that class's static
 * access$3000.
 */
package com.fenralia.ananzu.activity;

class UserRecommendRefreshRunnable implements Runnable {

    final UserRecommendActivity_ activity;

    UserRecommendRefreshRunnable(UserRecommendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserRecommendActivity_.access$3000(activity);
    }
}
