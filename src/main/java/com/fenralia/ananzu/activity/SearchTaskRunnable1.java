package com.fenralia.ananzu.activity;

/**
 * Runs the page setup. It touches views, so it must run on the UI thread.
 */
class SearchTaskRunnable1 implements Runnable {
    private final SearchActivity_ activity;

    SearchTaskRunnable1(SearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isSpecialTop();
    }
}
