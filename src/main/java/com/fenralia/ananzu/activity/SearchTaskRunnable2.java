package com.fenralia.ananzu.activity;

/**
 * Runs the superclass finish on the UI thread.
 */
class SearchTaskRunnable2 implements Runnable {
    private final SearchActivity_ activity;

    SearchTaskRunnable2(SearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchActivity_.callSuperFinish(activity);
    }
}
