/*
 * Gates the next step of the pay-password screen on the code's length by writing straight to the
 * fragment's nextButton after every edit.
 */
package com.fenralia.ananzu.chat.paypassword;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The next button is enabled only while the code has exactly 6 characters.
 */
class CodeTextWatcher implements TextWatcher {
    final PayPasswordFragment fragment;

    CodeTextWatcher(PayPasswordFragment fragment) {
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
        // Example: five characters disable the button, six enable it, and a pasted seventh
        // disables it again.
        this.fragment.nextButton.setEnabled(s.length() == 6);
    }
}
