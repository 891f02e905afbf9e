/*
 * Submit button handler that runs validateAndSubmit on the password recovery screen, where input
 * is checked before sending.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * FindPassWordActivity_之validateAndSubmit()回调监听类
 */
class SubmitClickListener implements View.OnClickListener {

    final FindPassWordActivity_ activity;

    SubmitClickListener(FindPassWordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validateAndSubmit();
    }
}
