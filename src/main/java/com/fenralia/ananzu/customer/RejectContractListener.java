/*
 * Confirm button of the reject dialog: it runs the same cancelContract call as cancelling (action
 * 3), then hides the dialog.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class RejectContractListener implements View.OnClickListener {
    final ContractActionListener actionListener;

    RejectContractListener(ContractActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        actionListener.activity.cancelContract();

        actionListener.activity.hideDialog();
    }
}
