package com.fenralia.ananzu.widget;

/**
 * Wraps the superclass showDialog in a Runnable so it can be posted and run later.
 */
class ShowDialogTask implements Runnable {
    final PaymentPasswordDialog_ dialog;

    ShowDialogTask(PaymentPasswordDialog_ dialog_) {
        dialog = dialog_;
    }

    @Override
    public void run() {
        PaymentPasswordDialog_.callSuperShowDialog(dialog);
    }
}
