/*
 * Submit button listener. validateAndSubmit checks the fields and shows a dialog on failure before
 * any request is sent.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class SetPassWordSubmitListener implements View.OnClickListener {
    private final SetPassWordActivity_ activity;

    SetPassWordSubmitListener(SetPassWordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }
}
