/*
 * A BackgroundExecutor task that calls submitPassword on the dialog away from the caller's thread.
 * It passes on the id, delay and serial that the executor uses to schedule it.
 */
package com.fenralia.ananzu.widget;

class PasswordSubmitTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final PaymentPasswordDialog_ dialog;
    final String password;

    @Override
    public void execute() {
        // Any throwable goes to the default uncaught-exception handler instead of being dropped on
        // the executor thread.
        try {
            dialog.submitPassword(password);
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }

    PasswordSubmitTask(PaymentPasswordDialog_ dialog_, String id, int delay, String serial, String password) {
        super(id, delay, serial);
        dialog = dialog_;
        this.password = password;
    }
}
