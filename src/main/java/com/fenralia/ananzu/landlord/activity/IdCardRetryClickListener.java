/*
 * Button handler for the mismatch dialog. Through the handler's activity it clears nameMismatch
 * and hides the dialog, so the next recognition starts unflagged.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class IdCardRetryClickListener
        implements View.OnClickListener {
    final IdCardRecognizeHandler localDialogHander;

    IdCardRetryClickListener(IdCardRecognizeHandler dialogHander) {
        this.localDialogHander = dialogHander;
    }

    public void onClick(View view) {
        this.localDialogHander.activity.nameMismatch = false;
        this.localDialogHander.activity.hideDialog();
    }
}
