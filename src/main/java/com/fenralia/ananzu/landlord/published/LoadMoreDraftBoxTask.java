/*
 * Background task that runs the base load-more for drafts; its append step is posted back to the
 * main thread.
 */
package com.fenralia.ananzu.landlord.published;

class LoadMoreDraftBoxTask extends org.androidannotations.api.BackgroundExecutor.Task {

    final DraftBoxFragmentInjected owner;

    LoadMoreDraftBoxTask(DraftBoxFragmentInjected owner, String id, int delay, String serial) {
        super(id, delay, serial);
        this.owner = owner;

    }

    @Override
    public void execute() {
        try {
            owner.superLoadMoreDraftBoxHouses();
        } catch (Throwable exception) {
            // As in the other tasks, any throwable is forwarded to the default uncaught-exception
            // handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
        }
    }

}
