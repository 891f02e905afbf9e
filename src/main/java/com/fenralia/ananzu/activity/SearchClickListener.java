/*
 * Click listener that closes the search screen through closeSearch, which finishes the activity
 * without setting a result.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    private final SearchActivity_ activity;

    SearchClickListener(SearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeSearch();
    }
}
