/*
 * Handles the confirm button of the certification prompt: opens real-name authentication with type
 * 1, then hides the prompt dialog.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

import com.fenralia.ananzu.activity.RealNameAuthActivity;

class ConfirmCertifyListener implements View.OnClickListener {
    final BankCardAdapter adapter;

    ConfirmCertifyListener(BankCardAdapter owner) {
        this.adapter = owner;
    }

    @Override
    public void onClick(View v) {
        RealNameAuthActivity.startRealNameAuthWithType(adapter.activity, 1);
        adapter.activity.hideDialog();
    }
}
