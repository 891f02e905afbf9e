package com.fenralia.ananzu.landlord.published;

/**
 * Task that runs the base first-page draft load.
 */
class LoadDraftBoxTask extends org.androidannotations.api.BackgroundExecutor.Task {

    final DraftBoxFragmentInjected owner;

    LoadDraftBoxTask(DraftBoxFragmentInjected owner, String str, int intg, String util) {
        super(str, intg, util);
        this.owner = owner;

    }

    @Override
    public void execute() {
        // Any throwable goes to the default uncaught-exception handler.
        try {
            owner.superLoadDraftBoxHouses();
        } catch (Throwable exception) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
        }
    }

}
