/*
 * Used as the second-button listener of the bind-error dialog in
 * OrderPayActivity.handleCardStatus; its onClick body is empty.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {
    final OrderPayActivity activity;

    DismissClickListener(OrderPayActivity orderpayacti) {
        super();
        activity = orderpayacti;
    }

    @Override
    public void onClick(View view) {
    }
}
