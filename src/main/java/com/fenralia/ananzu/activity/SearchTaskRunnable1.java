package com.fenralia.ananzu.activity;

/**
 * Runs the superclass resetExitFlag once the delay has passed.
 */
class SearchTaskRunnable1 implements Runnable {
    private final SearchActivity_ activity;

    SearchTaskRunnable1(SearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchActivity_.callSuperResetExitFlag(activity);
    }
}
