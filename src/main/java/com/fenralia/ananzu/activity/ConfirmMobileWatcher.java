/*
 * Keeps UserRecommendActivity's submit button in step with the confirm-number field. After each
 * edit the button ends up enabled only if the edited text passes ValidateUtil.isNumberOrLetter and
 * both number fields hold 10 or 11 characters.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.melbetor.android.library.util.ValidateUtil;

class ConfirmMobileWatcher implements TextWatcher {
    final UserRecommendActivity activity;

    ConfirmMobileWatcher(UserRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (ValidateUtil.isNumberOrLetter(s.toString())) {
            // This enable is provisional, because the length check below makes the final decision.
            activity.submitButton.setEnabled(true);
        } else {
            activity.submitButton.setEnabled(false);
            return;
        }
        // && binds tighter than ||, so this reads: the confirm length is neither 10 nor 11, or the
        // new length is neither 10 nor 11. For example, lengths 11 and 10 enable the button, while
        // 11 and 9 disable it.
        if (activity.confirmMobileInput.getText().toString().length() != 10
                && activity.confirmMobileInput.getText().toString().length() != 11
                || activity.newMobileInput.getText().toString().length() != 11
                && activity.newMobileInput.getText().toString().length() != 10) {
            activity.submitButton.setEnabled(false);
        } else {
            activity.submitButton.setEnabled(true);
        }
    }
}
