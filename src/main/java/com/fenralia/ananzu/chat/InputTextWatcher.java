/*
 * Watches the chat input and, after each edit, shows the more button in place of the more icon
 * while there is text, and switches back when the box is empty.
 */
package com.fenralia.ananzu.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class InputTextWatcher implements TextWatcher {
    final ChatFragment fragment;

    InputTextWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            // Any running animation on the icon is cleared before its visibility changes. The else
            // branch below does the same, so the icon ends in a settled state either way.
            this.fragment.moreIcon.clearAnimation();
            this.fragment.moreIcon.setVisibility(View.GONE);
            this.fragment.moreButton.setVisibility(View.VISIBLE);
        } else {
            this.fragment.moreIcon.clearAnimation();
            this.fragment.moreIcon.setVisibility(View.VISIBLE);
            this.fragment.moreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
