package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Confirm button of the cancel dialog. cancelContract finishes the activity before the dialog is
 * hidden.
 */
class CancelContractListener implements View.OnClickListener {
    final ContractActionListener actionListener;

    CancelContractListener(ContractActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        actionListener.activity.cancelContract();

        actionListener.activity.hideDialog();
    }
}
