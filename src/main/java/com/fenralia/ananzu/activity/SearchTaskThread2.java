/*
 * BackgroundExecutor task that runs SearchActivity_.callSuperLoadHotWords on an executor thread
 * after the given delay. Its id lets cancelAll drop it, and any Throwable is passed to the default
 * uncaught exception handler.
 */
package com.fenralia.ananzu.activity;

import org.androidannotations.api.BackgroundExecutor;

class SearchTaskThread2 extends BackgroundExecutor.Task {
    private final SearchActivity_ activity;

    SearchTaskThread2(SearchActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            SearchActivity_.callSuperLoadHotWords(activity);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
