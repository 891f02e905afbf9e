/*
 * Click handler for the empty-state button in CustomerRentingFragment2; it calls the fragment's
 * goToLogin.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final CustomerRentingFragment2 fragment;

    RetryClickListener(CustomerRentingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.goToLogin();
    }
}
