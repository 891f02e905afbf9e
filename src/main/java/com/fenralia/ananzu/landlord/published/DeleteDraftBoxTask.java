/*
 * Background task that runs the base deleteHouse; the value stored in index is the house ID passed
 * by the injected fragment.
 */
package com.fenralia.ananzu.landlord.published;

class DeleteDraftBoxTask extends org.androidannotations.api.BackgroundExecutor.Task {

    final DraftBoxFragmentInjected owner;

    final int index;

    DeleteDraftBoxTask(DraftBoxFragmentInjected owner, String id, int delay, String serial, int index) {
        super(id, delay, serial);
        this.owner = owner;
        this.index = index;

    }

    @Override
    public void execute() {
        try {
            owner.superDeleteHouse(index);
        } catch (Throwable exception) {
            // Any throwable is forwarded to the thread's default uncaught-exception handler so it
            // is not lost inside the executor.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
        }
    }

}
