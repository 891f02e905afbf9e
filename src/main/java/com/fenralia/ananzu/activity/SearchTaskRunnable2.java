package com.fenralia.ananzu.activity;

/**
 * Runs search, which both requests results and updates the adapter.
 */
class SearchTaskRunnable2 implements Runnable {
    private final SearchActivity_ activity;

    SearchTaskRunnable2(SearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.search();
    }
}
