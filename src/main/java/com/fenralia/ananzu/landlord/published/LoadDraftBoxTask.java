/*
 * Background task that runs the base draft-list load; the display of its result is then posted to
 * the main thread.
 */
package com.fenralia.ananzu.landlord.published;

class LoadDraftBoxTask extends org.androidannotations.api.BackgroundExecutor.Task {

    final DraftBoxFragmentInjected owner;

    LoadDraftBoxTask(DraftBoxFragmentInjected owner, String id, int delay, String serial) {
        super(id, delay, serial);
        this.owner = owner;

    }

    @Override
    public void execute() {
        try {
            owner.superLoadDraftBoxHouses();
        } catch (Throwable exception) {
            // Errors reach the default uncaught-exception handler instead of being lost in the
            // executor.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
        }
    }

}
