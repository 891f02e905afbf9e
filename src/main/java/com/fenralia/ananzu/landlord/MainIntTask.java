package com.fenralia.ananzu.landlord;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Passes index unchanged to selectTab without a range check. A failure goes to the default
 * uncaught-exception handler.
 */
class MainIntTask extends Task {
    final LandlordMainActivity_ host;
    final int index;

    MainIntTask(LandlordMainActivity_ host, String arg, int priority, String source, int index) {
        super(arg, priority, source);
        this.host = host;
        this.index = index;
    }

    @Override
    public void execute() {
        try {
            LandlordMainActivity_.selectTab(this.host, this.index);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
