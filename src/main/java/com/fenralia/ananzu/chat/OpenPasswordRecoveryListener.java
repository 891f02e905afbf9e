/*
 * Forget-password click handler; the fragment's openPasswordRecovery starts ResetPasswordActivity.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class OpenPasswordRecoveryListener implements View.OnClickListener {
    final FirstLoginFragment fragment;

    OpenPasswordRecoveryListener(FirstLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openPasswordRecovery();
    }
}
