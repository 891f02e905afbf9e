/*
 * Login button handler that forwards taps to onLoginClick, which validates the phone number before
 * logging in.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final FirstLoginFragment fragment;

    LoginClickListener(FirstLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onLoginClick();
    }
}
