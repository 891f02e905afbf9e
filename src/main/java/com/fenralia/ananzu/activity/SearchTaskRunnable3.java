package com.fenralia.ananzu.activity;

/**
 * Runs loadHotWords, which both requests hot words and updates the adapter.
 */
class SearchTaskRunnable3 implements Runnable {
    private final SearchActivity_ activity;

    SearchTaskRunnable3(SearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadHotWords();
    }
}
