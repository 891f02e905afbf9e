/*
 * Positive-button handler for the move-in confirmation dialog. It opens the payment-password
 * screen for a result with request code 1, then closes the choice dialog.
 */
package com.fenralia.ananzu.chat;

import android.content.Intent;
import android.view.View;

import com.fenralia.ananzu.widget.PaymentPasswordDialog_;

class ContractConfirmListener implements View.OnClickListener {
    final RentingItemHandler parent;

    ContractConfirmListener(RentingItemHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.fragment.getActivity(), PaymentPasswordDialog_.class);
        parent.fragment.startActivityForResult(intent, 1);

        parent.fragment.dismissDialog();
    }
}
