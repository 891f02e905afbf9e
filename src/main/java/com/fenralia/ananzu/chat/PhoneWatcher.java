/*
 * Watches the phone field of a LoginFragmentBase. After each edit it calls updateCountdownState on
 * the fragment; the other two TextWatcher hooks do nothing.
 */
package com.fenralia.ananzu.chat;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the phone number re-checks the send-code button and then the login button.
 */
class PhoneWatcher implements TextWatcher {
    final LoginFragmentBase fragment;

    PhoneWatcher(LoginFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This is the only call made here; anything else that gets refreshed happens inside
        // updateCountdownState.
        this.fragment.updateCountdownState();
    }
}
