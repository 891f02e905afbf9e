/*
 * Runnable that holds a PayBean and a string fixed at construction; when run it passes both, with
 * the captured activity, to CheckoutCounterActivity_.access$3000.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.PayBean;

class PayResultRunnable
    implements Runnable {
    final CheckoutCounterActivity_ activity;
    final PayBean payBean;
    final String payDesc;

    PayResultRunnable(CheckoutCounterActivity_ checkoutcounteractivity_, PayBean paybean, String s) {
        super();
        activity = checkoutcounteractivity_;
        payBean = paybean;
        payDesc = s;
    }

    @Override
    public void run() {
        CheckoutCounterActivity_.access$3000(activity, payBean, payDesc);
    }
}
