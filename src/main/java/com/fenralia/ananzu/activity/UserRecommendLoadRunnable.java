/*
 * Runnable that holds one UserRecommendActivity_ and, when run, passes it to that class's static
 * access$2900.
 */
package com.fenralia.ananzu.activity;

class UserRecommendLoadRunnable implements Runnable {

    final UserRecommendActivity_ activity;

    UserRecommendLoadRunnable(UserRecommendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserRecommendActivity_.access$2900(activity);
    }
}
