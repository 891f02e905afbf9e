/*
 * Click listener that ignores which view was clicked and forwards every click to onSubmitClick of
 * the UserRecommendActivity_ it holds.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class UserRecommendClickListener implements android.view.View.OnClickListener {

    final UserRecommendActivity_ activity;

    UserRecommendClickListener(UserRecommendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick();
    }
}
