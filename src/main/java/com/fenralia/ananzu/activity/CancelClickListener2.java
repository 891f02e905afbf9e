/*
 * Used as the cancel listener of OrderPayActivity's bind-card dialog; its onClick body is empty.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class CancelClickListener2 implements android.view.View.OnClickListener {
    final OrderPayActivity activity;

    CancelClickListener2(OrderPayActivity orderpayacti) {
        super();
        activity = orderpayacti;
    }

    @Override
    public void onClick(View view) {
    }
}
