package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Confirm button of the cancel dialog. cancelContract finishes the activity once the server
 * accepts; the dialog is hidden either way.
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
