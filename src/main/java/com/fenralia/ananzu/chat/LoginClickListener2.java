/*
 * Login button handler; a tap calls the fragment's onLoginClick, which starts the login.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class LoginClickListener2 implements View.OnClickListener {
    final LoginFragment2 owner;

    LoginClickListener2(LoginFragment2 loginfragment2) {
        this.owner = loginfragment2;
    }

    @Override
    public void onClick(View v) {
        owner.onLoginClick();
    }
}
