/*
 * Click listener that forwards every click to payButtonClick on the CheckoutCounterActivity_ it
 * was built with, ignoring the view.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class PayClickListener implements android.view.View.OnClickListener {
    final CheckoutCounterActivity_ activity;

    PayClickListener(CheckoutCounterActivity_ checkoutcounteractivity_) {
        super();
        activity = checkoutcounteractivity_;
    }

    @Override
    public void onClick(View view) {
        activity.payButtonClick();
    }
}
