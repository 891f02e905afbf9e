/*
 * Confirm button of the move-in dialog: it starts the payment password dialog for a result with
 * request code 1. onActivityResult treats that code as contractRequestCode and, on RESULT_OK,
 * answers with confirmMoveIn and finish.
 */
package com.fenralia.ananzu.customer;

import android.content.Intent;
import android.view.View;

import com.fenralia.ananzu.widget.PaymentPasswordDialog_;

class PaymentPasswordListener implements View.OnClickListener {
    final ContractActionListener actionListener;

    PaymentPasswordListener(ContractActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        // 弹出安安租支付密码Dialog
        Intent i = new Intent(actionListener.activity,
                PaymentPasswordDialog_.class);
        actionListener.activity.startActivityForResult(i, 1);

        actionListener.activity.hideDialog();
    }
}
