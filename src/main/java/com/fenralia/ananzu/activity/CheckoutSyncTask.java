package com.fenralia.ananzu.activity;

/**
 * Calls access$3700. Any throwable is handed to the default uncaught handler rather than dropped.
 */
class CheckoutSyncTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final CheckoutCounterActivity_ activity;

    CheckoutSyncTask(CheckoutCounterActivity_ checkoutcounteractivity_, String s, int i, String s1) {
        super(s, i, s1);
        activity = checkoutcounteractivity_;
    }

    @Override
    public void execute() {
        try {
            CheckoutCounterActivity_.access$3700(activity);
        }
        catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
