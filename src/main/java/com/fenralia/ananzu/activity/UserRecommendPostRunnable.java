/*
 * Runnable that holds one UserRecommendActivity_ and, when run, passes it to that class's static
 * access$2800.
 */
package com.fenralia.ananzu.activity;

class UserRecommendPostRunnable implements Runnable {

    final UserRecommendActivity_ activity;

    UserRecommendPostRunnable(UserRecommendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserRecommendActivity_.access$2800(activity);
    }
}
