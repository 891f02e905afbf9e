/*
 * AndroidAnnotations background task that runs CheckoutCounterActivity_.access$3600 on the
 * activity passed in; id, delay and serial go unchanged to BackgroundExecutor.Task.
 */
package com.fenralia.ananzu.activity;

class CheckoutPollTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final CheckoutCounterActivity_ activity;

    CheckoutPollTask(CheckoutCounterActivity_ checkoutcounteractivity_, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = checkoutcounteractivity_;
    }

    @Override
    public void execute() {
        try {
            CheckoutCounterActivity_.access$3600(activity);
        }
        catch (Throwable throwable) {
            // Any throwable is handed to the default uncaught-exception handler for the current
            // thread instead of leaving execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
