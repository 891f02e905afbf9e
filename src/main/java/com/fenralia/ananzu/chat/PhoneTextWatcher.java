/*
 * Watches the phone field of a LoginFragment. After every edit it has the fragment re-evaluate the
 * login button from the current inputs.
 */
package com.fenralia.ananzu.chat;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the phone number re-checks whether login is allowed.
 */
class PhoneTextWatcher implements TextWatcher {
    final LoginFragment fragment;

    PhoneTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty: acting only after the edit sees the whole new text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.fragment.updateLoginButton();
    }
}
