/*
 * Runnable that shows the given result list through showResults, which swaps it into displayedList
 * and the adapter.
 */
package com.fenralia.ananzu.activity;

import java.util.ArrayList;

class SearchResultsRunnable implements Runnable {
    private final SearchActivity_ activity;
    final ArrayList results;

    SearchResultsRunnable(SearchActivity_ activity, ArrayList results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void run() {
        activity.showResults(results);
    }
}
