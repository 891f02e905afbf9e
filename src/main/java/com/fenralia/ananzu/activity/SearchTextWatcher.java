/*
 * Reacts to each finished edit of the search input. The other two callbacks do nothing.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    private final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text hides emptyView and runs a keyword search. Cleared text shows emptyView
        // and restores the hot words. A null Editable takes the search branch.
        if (s == null || s.length() != 0) {
            activity.emptyView.setVisibility(View.GONE);
            activity.search();
        } else {
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.showResults(activity.hotWords);
        }
    }
}
