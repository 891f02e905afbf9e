/*
 * Click listener that forwards every click to couponClick on the CheckoutCounterActivity_ it was
 * built with, ignoring the view.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class CouponClickListener implements android.view.View.OnClickListener {
    final CheckoutCounterActivity_ activity;

    CouponClickListener(CheckoutCounterActivity_ checkoutcounteractivity_) {
        super();
        activity = checkoutcounteractivity_;
    }

    @Override
    public void onClick(View view) {
        activity.couponClick();
    }
}
