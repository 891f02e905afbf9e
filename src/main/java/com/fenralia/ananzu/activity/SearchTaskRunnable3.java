package com.fenralia.ananzu.activity;

/**
 * Runs the superclass logout2 on the UI thread.
 */
class SearchTaskRunnable3 implements Runnable {
    private final SearchActivity_ activity;

    SearchTaskRunnable3(SearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchActivity_.callSuperLogout2(activity);
    }
}
